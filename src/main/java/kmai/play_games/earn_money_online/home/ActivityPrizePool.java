/*
 * Shows a prize pool screen. The session's pool amount and date go into the header views.
 * calculatePrizeDistribution then splits half of the parsed amount across 20 ranks, weighted by
 * 1/rank, and refills the prizeItems list that the lazily built DetailsAdapter renders. onCreate
 * must assign binding and attach the adapter before the calculation runs, because the calculation
 * writes to binding views and notifies that same adapter. A system back press or a matching
 * toolbar item shows an ad through MyAds and then finishes the activity.
 */
package kmai.play_games.earn_money_online.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.ads.MyAds;
import kmai.play_games.earn_money_online.base.BaseActivity;
import kmai.play_games.earn_money_online.databinding.ActivityPrizePoolBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.model.Connect;
import kmai.play_games.earn_money_online.model.PrizePoolItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class ActivityPrizePool extends BaseActivity {
    private ActivityPrizePoolBinding binding;
    /**
     * The activity owns this list and hands it to the adapter by reference, so new rows reach the
     * screen only by refilling it in place and notifying.
     */
    private final List<PrizePoolItem> prizeItems = new ArrayList();
    /**
     * Built on the first getAdapter call, so one adapter instance wraps prizeItems for the
     * activity's lifetime.
     */
    private final Lazy adapterLazy = LazyKt.lazy(() -> createAdapter(this));

    public static final class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {
        private final List<PrizePoolItem> items;
        /**
         * Highest position animated so far; starting at -1 lets position 0 animate on its first
         * bind.
         */
        private int lastPosition = -1;
        /**
         * Stays true until the first scroll state change; while true, the row's position is passed
         * to the animation, and afterwards -1 is passed.
         */
        private boolean onAttach = true;

        public DetailsAdapter(List<PrizePoolItem> list) {
            this.items = list;
        }

        private final void animateItem(View view, int i) {
            // Only positions beyond any already animated are animated, so rows rebound while
            // scrolling back up stay still.
            if (i > this.lastPosition) {
                ItemAnimation.INSTANCE.animate(view, this.onAttach ? i : -1, 2);
                this.lastPosition = i;
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Any scroll state change clears onAttach for good, so rows bound during the initial
            // layout pass their position and rows bound later do not.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                    DetailsAdapter.this.onAttach = false;
                    super.onScrollStateChanged(recyclerView, i);
                }
            });
            super.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Each row's three texts arrive preformatted in PrizePoolItem, so binding does no
            // formatting.
            PrizePoolItem prizePoolItem = this.items.get(i);
            viewHolder.getRank().setText(prizePoolItem.getRank());
            viewHolder.getRankPercentage().setText(prizePoolItem.getRankPercentage());
            viewHolder.getRankTokens().setText(prizePoolItem.getRankTokens());
            View view = viewHolder.itemView;
            animateItem(view, i);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_prize_pool, viewGroup, false);
            return new ViewHolder(inflate);
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView rank;
            private final TextView rankPercentage;
            private final TextView rankTokens;

            public ViewHolder(View view) {
                super(view);
                View findViewById = view.findViewById(R.id.rank);
                this.rank = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.rankPercentage);
                this.rankPercentage = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.rankTokens);
                this.rankTokens = (TextView) findViewById3;
            }

            public final TextView getRank() {
                return this.rank;
            }

            public final TextView getRankPercentage() {
                return this.rankPercentage;
            }

            public final TextView getRankTokens() {
                return this.rankTokens;
            }
        }
    }

    /**
     * Passes prizeItems itself rather than a copy; the clear-and-addAll update in
     * calculatePrizeDistribution depends on that.
     */
    private static final DetailsAdapter createAdapter(ActivityPrizePool activityPrizePool) {
        return new DetailsAdapter(activityPrizePool.prizeItems);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    private final void calculatePrizeDistribution(String str) {
        // Commas are stripped before parsing, so "1,000,000" becomes 1000000. Text that is not an
        // integer, or that overflows int, yields null, the pool becomes 0, and every rank shows 0
        // tokens.
        Integer amount = StringsKt.toIntOrNull(StringsKt.replace(str, ",", "", false));
        int index = 0;
        // Only half the parsed amount is distributed; for 1000000 the pool is 500000.
        int poolTokens = (amount != null ? amount.intValue() : 0) / 2;
        // The header shows a thirtieth of the distributed pool with US grouping. For example,
        // 500000 / 30 = 16666 is shown as "16,666", and integer division drops the remainder.
        String format = NumberFormat.getNumberInstance(Locale.US).format(Integer.valueOf(poolTokens / 30));
        this.binding.rankTokens.setText(format);
        // Each of the 20 ranks is weighted by 1 / rank
        ArrayList<Double> weights = new ArrayList<>();
        for (int rank = 1; rank <= 20; rank++) {
            weights.add(Double.valueOf(1.0 / rank));
        }
        // The sum of 1/1 through 1/20 is about 3.5977; dividing each weight by it makes the shares
        // total 100%.
        double totalWeight = 0.0d;
        for (Double weight : weights) {
            totalWeight += weight.doubleValue();
        }
        ArrayList<PrizePoolItem> distribution = new ArrayList<>(weights.size());
        for (Double weight : weights) {
            int position = index + 1;
            double share = weight.doubleValue() / totalWeight;
            double hundred = 100;
            double percentage = share * hundred;
            // The percentage is divided back by 100 before scaling, so tokens equal share times
            // pool. With a 500000 pool, rank 1 gets round(0.27795 × 500000) = 138976 and rank 20
            // about 6949. Each rank is rounded separately, so the 20 amounts need not add up to
            // the pool exactly.
            int tokens = MathKt.roundToInt(percentage / hundred * poolTokens);
            String rank = position + getOrdinal(position);
            // Shown to one decimal place, so rank 1 reads "27.8% Tokens" and rank 20 "1.4%
            // Tokens".
            String rankPercentage = String.format(Locale.US, "%.1f%% Tokens", Arrays.copyOf(new Object[]{Double.valueOf(percentage)}, 1));
            String rankTokens = NumberFormat.getNumberInstance(Locale.US).format(Integer.valueOf(tokens));
            distribution.add(new PrizePoolItem(rank, rankPercentage, rankTokens));
            // Advancing index to position gives the next weight the next rank number.
            index = position;
        }
        // The list is replaced in place rather than reassigned, because the adapter holds this
        // same list. A repeat call overwrites the previous 20 rows instead of appending to them.
        this.prizeItems.clear();
        this.prizeItems.addAll(distribution);
        getAdapter().notifyDataSetChanged();
        // The progress indicator is hidden only after the rows are in place.
        this.binding.progress.setVisibility(View.GONE);
    }

    private final DetailsAdapter getAdapter() {
        return (DetailsAdapter) this.adapterLazy.getValue();
    }

    private final Connect getCurrentUser() {
        return MyApp.Companion.getSessionManager().getConnect();
    }

    /**
     * Ranks 11 to 13 are checked first so they get "th" rather than a last-digit suffix. Otherwise
     * a last digit of 1 gives "st", 2 gives "nd", 3 gives "rd" (so 21 gives "st"), and everything
     * else gives "th".
     */
    private final String getOrdinal(int rank) {
        if (11 <= rank && rank < 14) {
            return "th";
        }
        int lastDigit = rank % 10;
        return lastDigit != 1 ? lastDigit != 2 ? lastDigit != 3 ? "th" : "rd" : "nd" : "st";
    }

    private final void setupBackHandler() {
        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // replaces the default back behaviour while the activity lives.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The ad call comes before finish, so the activity passed in is still running.
                MyAds.showBackAd(ActivityPrizePool.this);
                ActivityPrizePool.this.finish();
            }
        });
    }

    private final void setupRecyclerView() {
        ActivityPrizePoolBinding activityPrizePoolBinding = this.binding;
        RecyclerView recyclerView = activityPrizePoolBinding.recyclerView;
        // A vertical list with one PrizePoolItem per row; setting the adapter here is what first
        // creates it through the lazy.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getAdapter());
    }

    private final void setupToolbar() {
        ActivityPrizePoolBinding activityPrizePoolBinding = this.binding;
        setSupportActionBar(activityPrizePoolBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, in which case the title and up arrow are skipped.
        if (supportActionBar != null) {
            supportActionBar.setTitle("Prize Pool");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_prize_pool);
        this.binding = (ActivityPrizePoolBinding) contentView;
        setupToolbar();
        setupBackHandler();
        setupRecyclerView();
        // Each getCurrentUser call fetches the session's Connect again, once for each value read.
        String prizePoolAmount = getCurrentUser().getPrizePoolAmount();
        String prizePoolDate = getCurrentUser().getPrizePoolDate();
        // The raw amount string is shown unchanged, while the distribution works from its parsed,
        // halved form.
        this.binding.prize.setText(prizePoolAmount);
        this.binding.date.setText(prizePoolDate);
        calculatePrizeDistribution(prizePoolAmount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items with any other id fall through to the superclass. The matching item is routed
        // through the dispatcher, so the same ad-then-finish callback handles it.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
