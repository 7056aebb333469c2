/*
 * Builds a two-tab ranking screen: a ViewPager2 pages between a users ranking and a leaders
 * ranking. A TabLayoutMediator labels each tab from a parallel list of titles.
 */
package kmai.play_games.earn_money_online.frags;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kmai.play_games.earn_money_online.databinding.RanksBinding;

public class FragRanks extends Fragment {
    RanksBinding binding;
    Activity context;

    private ArrayList<Fragment> fragments;
    private ArrayList<String> tabs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        binding = RanksBinding.inflate(inflater, container, false);

        // Fragments and tab titles are matched by index, so both lists must keep the same length
        // and order. New page instances are made each time the view is created.
        fragments = new ArrayList<>();
        fragments.add(new FragRanksUsers());
        fragments.add(new FragRanksLeaders());

        tabs = new ArrayList<>();
        tabs.add("Top Users");
        tabs.add("Top Leaders");

        // Turns off the pager's own state saving, so the current page and page fragments are not
        // restored from saved state when the view is recreated.
        binding.viewPager.setSaveEnabled(false);

        // The adapter is bound to this fragment's child manager, so the page fragments follow
        // the view lifecycle of this fragment.
        pagerAdapter pagerAdapter = new pagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs.get(position))).attach();

        return binding.getRoot();
    }

    private class pagerAdapter extends FragmentStateAdapter {

        public pagerAdapter() {
            super(FragRanks.this.getChildFragmentManager(), FragRanks.this.getViewLifecycleOwner().getLifecycle());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance for the position instead of building a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
