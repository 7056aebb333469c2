/*
 * Shows the user's history as four swipeable pages (Staking, Referrals, Deposits, Withdraws) in a
 * ViewPager2 linked to a TabLayout. onCreate builds a list of fragments and a parallel list of tab
 * titles. The inner adapter serves fragments by index, and the mediator names each tab from the
 * title at the same index. The starting page comes from the "pos" intent extra, and both the
 * on-screen back button and the system back call MyAds.ShowInterDialogAd and then finish.
 */
package kmai.play_games.earn_money_online;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kmai.play_games.earn_money_online.adsCode.MyAds;
import kmai.play_games.earn_money_online.frags.FragHDeposits;
import kmai.play_games.earn_money_online.frags.FragHReferrals;
import kmai.play_games.earn_money_online.frags.FragHStaking;
import kmai.play_games.earn_money_online.frags.FragHWithdraws;

public class History extends AppCompatActivity {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> tabs;

    /**
     * Static, so when the intent carries no extras the value set by an earlier launch is reused;
     * with extras but no "pos" it becomes 0, the Staking page.
     */
    public static int goTo;

    public static ViewPager2 viewPager;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history);

        Bundle extras = getIntent().getExtras();
        if (extras != null){
            goTo = extras.getInt("pos",0);
        }

        ((TextView)findViewById(R.id.history_title)).setText("History");

        // The order here must match the titles in tabs, since page i is labelled with tabs.get(i).
        fragments = new ArrayList<>();

        fragments.add(new FragHStaking());
        fragments.add(new FragHReferrals());
        fragments.add(new FragHDeposits());
        fragments.add(new FragHWithdraws());

        tabs = new ArrayList<>();

        tabs.add("Staking");
        tabs.add("Referrals");
        tabs.add("Deposits");
        tabs.add("Withdraws");

        viewPager = findViewById(R.id.history_viewPager);
        // With saving disabled the pager does not restore its own page after recreation; the page
        // is set from goTo further down instead.
        viewPager.setSaveEnabled(false);
        pagerAdapter adapter = new pagerAdapter(this);

        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.history_tabLayout);
        new TabLayoutMediator(tabLayout,viewPager,
                (tab, position) -> tab.setText(tabs.get(position))
        ).attach();

        viewPager.setCurrentItem(goTo);

        findViewById(R.id.history_back).setOnClickListener(view -> {
            MyAds.ShowInterDialogAd(History.this);
            finish();
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MyAds.ShowInterDialogAd(History.this);
                finish();
            }
        });
    }



    /**
     * Hands out the prebuilt fragments by position, so each page is always the same instance from
     * the list; a count of 4 limits positions to 0 through 3.
     */
    private class pagerAdapter extends FragmentStateAdapter {

        public pagerAdapter(@NonNull AppCompatActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
