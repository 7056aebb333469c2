/*
 * Shows the user's daily reward history as a paged list, loading pages of entries from the server
 * and appending them to one shared list. onCreateView builds the adapter around
 * historyDailyRewardItems and calls dailyRewardHistory, which resets paging and loads page 0. The
 * "load" button calls dailyRewardHistoryMore for each next page. The fields count (next page
 * index) and pos (items shown) carry state between the two loaders, and both callbacks update the
 * list, the progress bar and the button visibility.
 */
package kmai.play_games.earn_money_online.frags;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.FragHDailyRewardBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.HistoryDailyReward;
import kmai.play_games.earn_money_online.model.HistoryDailyRewardItem;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragHDailyReward extends Fragment {

    Activity context;
    FragHDailyRewardBinding binding;

    String token;
    /**
     * count is the page index sent with the next request and rises by one only after a page is
     * accepted; pos is the number of items already in the list and gives the insert position for
     * the next page.
     */
    int count = 0, pos = 0;

    HistoryAdapter historyAdapter;
    /**
     * The adapter holds this same list object, so items added here appear in the RecyclerView once
     * the adapter is notified.
     */
    ArrayList<HistoryDailyRewardItem> historyDailyRewardItems = new ArrayList<>();

    public FragHDailyReward() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragHDailyRewardBinding.inflate(inflater, container, false);

        token = MyApp.Companion.getMyToken();

        // The adapter must be created before dailyRewardHistory runs, because that method notifies
        // it straight away.
        historyAdapter = new HistoryAdapter(historyDailyRewardItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(historyAdapter);

        dailyRewardHistory();

        binding.load.setOnClickListener(v -> dailyRewardHistoryMore());

        return binding.getRoot();
    }


    /**
     * Restarts paging from page 0. It empties the list, shows the progress bar and hides the load
     * button until the first page decides whether more can follow.
     */
    void dailyRewardHistory()
    {
        count = 0;
        pos = 0;
        historyDailyRewardItems.clear();
        // The list is emptied in place, so the adapter must be told before any new items arrive,
        // or it would keep pointing at rows that no longer exist.
        historyAdapter.notifyDataSetChanged();
        binding.progress.setVisibility(View.VISIBLE);
        binding.load.setVisibility(View.GONE);

        // count is 0 here, so this always asks for the first page.
        Call<HistoryDailyReward> historyCall = RetrofitBuilder.create().dailyRewardHistory(token, count);
        historyCall.enqueue(new Callback<HistoryDailyReward>() {
            @Override
            public void onResponse(@NonNull Call<HistoryDailyReward> call, @NonNull Response<HistoryDailyReward> response) {

                if (response.code() == 200) {
                    HistoryDailyReward historyDailyReward = response.body();

                    // A 200 reply with status 0 still counts as an error. count is left unchanged
                    // and the load button stays hidden, so there is nothing to page after a failed
                    // first load.
                    if (historyDailyReward.getStatus() == 0) {
                        binding.progress.setVisibility(View.GONE);
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {

                        // The server sends the running total with every page, and it overwrites
                        // what was shown before.
                        binding.total.setText(historyDailyReward.getTotalTokens());

                        count = count + 1;

                        ArrayList<HistoryDailyRewardItem> earningItems = historyDailyReward.getHistory();
                        historyDailyRewardItems.addAll(earningItems);

                        historyAdapter.notifyDataSetChanged();
                        // pos moves past the new rows. Example: a first page of 10 items gives
                        // count 1 and pos 10.
                        pos = pos + earningItems.size();
                        binding.progress.setVisibility(View.GONE);

                        // The empty view is shown only here, when page 0 has no entries; a later
                        // empty page does not show it.
                        if (earningItems.isEmpty()) {
                            binding.empty.setVisibility(View.VISIBLE);
                        }

                        // Exactly 10 items counts as a full page, so another may exist and the
                        // load button is shown. A page of 7 means the end was reached, and the
                        // button stays hidden.
                        if (earningItems.size() == 10) {
                            binding.load.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else {
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NonNull Call<HistoryDailyReward> call,@NonNull  Throwable throwable) {
                binding.progress.setVisibility(View.GONE);
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Fetches page count and appends it below the rows already shown. The load button is hidden
     * while the request runs, so it cannot send the same page twice.
     */
    void dailyRewardHistoryMore()
    {
        binding.progress.setVisibility(View.VISIBLE);
        binding.load.setVisibility(View.GONE);

        Call<HistoryDailyReward> historyCall = RetrofitBuilder.create().dailyRewardHistory(token, count);
        historyCall.enqueue(new Callback<HistoryDailyReward>() {
            @Override
            public void onResponse(@NonNull Call<HistoryDailyReward> call, @NonNull Response<HistoryDailyReward> response) {

                if (response.code() == 200) {
                    HistoryDailyReward historyDailyReward = response.body();

                    // On any error the load button comes back and count is not increased, so a
                    // retry asks for the same page again.
                    if (historyDailyReward.getStatus() == 0) {
                        binding.progress.setVisibility(View.GONE);
                        binding.load.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {

                        binding.total.setText(historyDailyReward.getTotalTokens());

                        count = count + 1;

                        ArrayList<HistoryDailyRewardItem> earningItems = historyDailyReward.getHistory();
                        historyDailyRewardItems.addAll(earningItems);

                        // The range is reported from the old pos before pos is advanced. Example:
                        // pos 10 and 4 new items report inserts at positions 10 to 13, after which
                        // pos becomes 14 and the short page keeps the button hidden.
                        historyAdapter.notifyItemRangeInserted(pos, earningItems.size());
                        pos = pos + earningItems.size();
                        binding.progress.setVisibility(View.GONE);

                        if (earningItems.size() == 10) {
                            binding.load.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else {
                    binding.progress.setVisibility(View.GONE);
                    binding.load.setVisibility(View.VISIBLE);
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NonNull Call<HistoryDailyReward> call,@NonNull  Throwable throwable) {
                // A network failure also brings the button back, so the user can retry the same
                // page.
                binding.progress.setVisibility(View.GONE);
                binding.load.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Binds each history entry's tokens and date to a row and plays an entry animation, at most
     * once per position.
     */
    static class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final ArrayList<HistoryDailyRewardItem> historyDailyRewardItemArrayList;
        /**
         * lastPosition is the highest position animated so far; starting at -1 lets position 0
         * animate.
         */
        int lastPosition = -1;
        /**
         * on_attach stays true until the list's first scroll state change; after that, animations
         * get -1 instead of their position.
         */
        boolean on_attach = true;

        HistoryAdapter(ArrayList<HistoryDailyRewardItem> investmentItems) {
            this.historyDailyRewardItemArrayList = investmentItems;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_h_daily_reward_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            RecyclerView.ViewHolder viewHolder = holder;
            ViewHolder genericViewHolder = (ViewHolder) viewHolder;

            HistoryDailyRewardItem val = historyDailyRewardItemArrayList.get(position);

            String tokens = val.getTokens();
            genericViewHolder.tokens.setText(tokens);

            String date = val.getDate();
            genericViewHolder.date.setText(date);

            setAnimation(holder.itemView, position);
        }

        static class ViewHolder extends RecyclerView.ViewHolder{

            TextView tokens, date;

            ViewHolder(View itemView) {
                super(itemView);

                tokens = itemView.findViewById(R.id.tokens);
                date = itemView.findViewById(R.id.date);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // The listener clears on_attach on the first scroll state change of any kind, and the
            // flag never turns true again for this adapter.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    on_attach = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });

            super.onAttachedToRecyclerView(recyclerView);
        }

        void setAnimation(View viewToAnimate, int position)
        {
            // Only positions past lastPosition are animated, so rows that come back into view
            // while scrolling up are not animated again.
            if (position > lastPosition)
            {
                int animation_type = 2;
                // Before any scroll the row's position is passed to ItemAnimation; after it, -1 is
                // passed.
                ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, animation_type);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            return historyDailyRewardItemArrayList.size();
        }
    }
}
