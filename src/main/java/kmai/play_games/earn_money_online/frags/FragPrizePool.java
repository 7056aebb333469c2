/*
 * Shows a prize pool built from the session's connect data: the total prize and date as text, a
 * derived token figure, and a 20-row ranked split of a quarter of the prize. onCreateView hands
 * the adapter the fragment's prizeItems list before detailsTokens fills it, so the rows appear
 * through that shared list and notifyDataSetChanged. The adapter animates each row the first time
 * its position binds, passing the position only until the user first scrolls.
 */
package kmai.play_games.earn_money_online.frags;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kmai.play_games.earn_money_online.MyApp;
import kmai.play_games.earn_money_online.databinding.FragPrizePoolBinding;
import kmai.play_games.earn_money_online.databinding.ItemPrizePoolBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.PrizePoolItem;

public class FragPrizePool extends Fragment {
    FragPrizePoolBinding binding;
    Activity context;
    ArrayList<PrizePoolItem> prizeItems = new ArrayList<>();
    DetailsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragPrizePoolBinding.inflate(inflater, container, false);

        adapter = new DetailsAdapter(prizeItems);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        String prize = MyApp.sessionManager.getConnect().getPrize();
        String date = MyApp.sessionManager.getConnect().getDate();

        binding.prize.setText(prize);
        binding.date.setText(date);

        // Runs after the adapter is attached, because detailsTokens notifies that adapter and
        // needs binding set.
        detailsTokens(prize);

        return binding.getRoot();
    }

    /**
     * Commas are stripped before parsing, so a value such as "1,000,000" parses as 1000000. Any
     * other non-digit text, or a value beyond int range, makes parseInt throw.
     */
    private void detailsTokens(String prize) {
        // Step 1: Remove commas
        String cleanPrizeStr = prize.replace(",", "");

        // Calculate and display principal
        int principal = (Integer.parseInt(cleanPrizeStr) / 2) / 20;
        String formattedPrincipal = NumberFormat.getNumberInstance(Locale.US).format(principal);
        binding.rankTokens.setText(formattedPrincipal);

        // Step 2: Calculate the prize pool to be distributed
        int rewardPool = (Integer.parseInt(cleanPrizeStr)) / 4;

        // Step 3: Calculate inverse weights for inverse proportionality
        double totalWeight = 0.0;
        double[] weights = new double[20];
        // Weights run 1/1, 1/2 … 1/20, and their total is about 3.598, so rank n gets a share
        // proportional to 1/n.
        for (int i = 0; i < 20; i++) {
            weights[i] = 1.0 / (i + 1);
            totalWeight += weights[i];
        }

        ArrayList<PrizePoolItem> newItems = new ArrayList<>();

        // Step 4: Distribute Rank Tokens based on inverse proportionality
        for (int i = 0; i < 20; i++) {
            double proportion = weights[i] / totalWeight * 100;
            // For rank 1 with a 250000 pool, proportion is about 27.8 and the amount rounds to
            // 69488. Each rank is rounded on its own, so the 20 amounts need not add up exactly to
            // rewardPool.
            int rewardAmount = (int) Math.round(proportion / 100 * rewardPool);
            String rank = (i + 1) + getOrdinal(i + 1);
            String rankPercentage = String.format(Locale.US, "%.1f%%", proportion) + " Tokens";
            String rankTokens = NumberFormat.getNumberInstance(Locale.US).format(rewardAmount);

            newItems.add(new PrizePoolItem(rank, rankPercentage, rankTokens));
        }

        // Refills the same list object the adapter holds. Assigning a new list to the field would
        // leave the adapter showing the old one.
        prizeItems.clear();
        prizeItems.addAll(newItems);
        adapter.notifyDataSetChanged();

        binding.progress.setVisibility(View.GONE);
    }

    private String getOrdinal(int n) {
        // 11 to 13 take "th" even though they end in 1 to 3, so 12 gives "12th" and 22 gives
        // "22nd".
        if (n >= 11 && n <= 13) return "th";
        switch (n % 10) {
            case 1 : return "st";
            case 2 : return "nd";
            case 3 : return "rd";
            default : return "th";
        }
    }

    static class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {
        final ArrayList<PrizePoolItem> items;
        /**
         * Starts at -1 so position 0 passes the check in setAnimation.
         */
        int lastPosition = -1;
        boolean on_attach = true;

        DetailsAdapter(ArrayList<PrizePoolItem> prizeItems) {
            // Keeps a reference to the caller's list, not a copy, so changes made by the fragment
            // show after a notify.
            this.items = prizeItems;
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemPrizePoolBinding binding;

            public ViewHolder(ItemPrizePoolBinding b) {
                super(b.getRoot());
                binding = b;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final ItemPrizePoolBinding binding = ItemPrizePoolBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            PrizePoolItem item = items.get(position);

            holder.binding.rank.setText(item.getRank());
            holder.binding.rankPercentage.setText(item.getRankPercentage());
            holder.binding.rankTokens.setText(item.getRankTokens());

            setAnimation(holder.binding.getRoot(), position);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Any scroll state change turns this off for good, so rows bound after the
                    // first scroll get -1 instead of their position.
                    on_attach = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            super.onAttachedToRecyclerView(recyclerView);
        }

        void setAnimation(View viewToAnimate, int position) {
            // Only positions past the highest one animated so far are animated, so rows rebound
            // when scrolling back appear without animation.
            if (position > lastPosition) {
                ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, 2);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
