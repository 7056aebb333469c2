/*
 * Shows the user's staking records as a paged list with a token total, fetching each page from the
 * server. onCreateView connects the adapter to the fragment's own list and requests page 0. Each
 * tap of the load button requests the next page by index, appends the items and tells the adapter
 * only which range was inserted. The fragment and the adapter share one ArrayList: the fragment
 * changes it and the adapter only reads it. The network callbacks switch the progress, empty and
 * load views.
 */
package kmai.play_games.earn_money_online.frags;

import android.annotation.SuppressLint;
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
import java.util.Locale;

import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.FragHStakingBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.StakeHistoryData;
import kmai.play_games.earn_money_online.model.StakeHistoryItem;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragHStaking extends Fragment {

    FragHStakingBinding binding;
    Activity context;
    String token;
    HistoryAdapter historyAdapter;

    /**
     * Index of the next page to request. It rises by one only after a page arrives with a non-zero
     * status, so a failed request is retried with the same index.
     */
    int count = 0;
    /**
     * Number of items already in the list, used as the start index when a new page is inserted.
     * For example, after two pages of 10, pos is 20 and a third page of 4 goes in at positions 20
     * to 23.
     */
    int pos = 0;
    /**
     * Backing list that the adapter holds by reference, not as a copy, so every change made here
     * must be followed by a notify call.
     */
    ArrayList<StakeHistoryItem> stakeHistoryItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragHStakingBinding.inflate(inflater, container, false);
        // The token is read once per view creation and sent with every history request.
        token = MyApp.Companion.getMyToken();
        historyAdapter = new HistoryAdapter(stakeHistoryItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(historyAdapter);
        stakeHistory();

        // The button is hidden at the start of each request and is shown again when a full page
        // of ten arrives or a later page fails, so a second tap can't fire while a request is running.
        binding.load.setOnClickListener(v -> stakeHistoryMore());

        return binding.getRoot();
    }

    /**
     * Loads the first page, page 0, into an emptied list, also when the view is created again.
     */
    void stakeHistory() {
        count = 0;
        pos = 0;
        stakeHistoryItems.clear();
        // The adapter is told about the cleared list before the request, so old rows disappear at
        // once rather than when the reply arrives.
        historyAdapter.notifyDataSetChanged();
        binding.progress.setVisibility(View.VISIBLE);
        binding.load.setVisibility(View.GONE);
        RetrofitBuilder.create().stakeHistory(token, count).enqueue(new Callback<StakeHistoryData>() {
            @Override
            public void onResponse(@NonNull Call<StakeHistoryData> call, @NonNull Response<StakeHistoryData> response) {
                // Only HTTP 200 is parsed. Any other code shows the error toast, and on this first
                // page the load button stays hidden, so there is no retry from here.
                if (response.code() == 200) {
                    StakeHistoryData stakeHistoryData = response.body();
                    // A body status of 0 counts as an error even with HTTP 200; the list stays
                    // empty and count stays 0.
                    if (stakeHistoryData.getStatus() == 0) {
                        binding.progress.setVisibility(View.GONE);
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        // The total comes from each page's reply, so it is refreshed on every
                        // successful load.
                        binding.total.setText(stakeHistoryData.getTotalTokens());
                        count += 1;
                        ArrayList<StakeHistoryItem> history = stakeHistoryData.getHistory();
                        stakeHistoryItems.addAll(history);
                        // A full refresh fits here because the list was just cleared; the
                        // load-more path notifies only the inserted range.
                        historyAdapter.notifyDataSetChanged();
                        pos += history.size();
                        binding.progress.setVisibility(View.GONE);
                        // Only the first page decides whether the empty view shows; later pages
                        // never change it.
                        if (history.isEmpty()) {
                            binding.empty.setVisibility(View.VISIBLE);
                        } else {
                            binding.empty.setVisibility(View.GONE);
                        }
                        // Exactly ten items means more pages may exist, so the button is shown. A
                        // shorter page, such as 7, leaves it hidden until the view is created
                        // again.
                        if (history.size() == 10) {
                            binding.load.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<StakeHistoryData> call, @NonNull Throwable t) {
                binding.progress.setVisibility(View.GONE);
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Fetches page count and appends it. Unlike stakeHistory, every error path shows the load
     * button again, so the user can retry the same page.
     */
    void stakeHistoryMore(){
        binding.progress.setVisibility(View.VISIBLE);
        binding.load.setVisibility(View.GONE);
        RetrofitBuilder.create().stakeHistory(token, count).enqueue(new Callback<StakeHistoryData>() {
            @Override
            public void onResponse(@NonNull Call<StakeHistoryData> call, @NonNull Response<StakeHistoryData> response) {
                if (response.code() == 200) {
                    StakeHistoryData stakeHistoryData = response.body();
                    if (stakeHistoryData.getStatus() == 0) {
                        binding.progress.setVisibility(View.GONE);
                        binding.load.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.total.setText(stakeHistoryData.getTotalTokens());
                        count += 1;
                        ArrayList<StakeHistoryItem> history = stakeHistoryData.getHistory();
                        stakeHistoryItems.addAll(history);
                        // pos must still hold the old size here, so it is advanced only after this
                        // call. For example, pos 10 with 10 new items notifies positions 10 to 19,
                        // and then pos becomes 20.
                        historyAdapter.notifyItemRangeInserted(pos, history.size());
                        pos += history.size();
                        binding.progress.setVisibility(View.GONE);
                        if (history.size() == 10) {
                            binding.load.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.progress.setVisibility(View.GONE);
                    binding.load.setVisibility(View.VISIBLE);
                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<StakeHistoryData> call, @NonNull Throwable t) {
                binding.progress.setVisibility(View.GONE);
                binding.load.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds one row per staking record from the shared list and animates each row the first time a
     * position past all earlier ones is bound.
     */
    static class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final ArrayList<StakeHistoryItem> stakeHistoryItems;
        /**
         * Highest position animated so far; starting at -1 lets position 0 animate.
         */
        int lastPosition = -1;
        /**
         * True until the list first changes scroll state. While it is true, each row's position is
         * passed to the animation; after that, -1 is passed.
         */
        boolean on_attach = true;

        HistoryAdapter(ArrayList<StakeHistoryItem> stakeHistoryItems) {
            this.stakeHistoryItems = stakeHistoryItems;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_h_staking_item, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder myHolder = (ViewHolder) holder;
            StakeHistoryItem stakeHistoryItem = stakeHistoryItems.get(position);

            String tokens = stakeHistoryItem.getTokens();
            myHolder.tokens.setText(tokens);
            String date = stakeHistoryItem.getStarted();
            myHolder.date.setText(date);
            // The days value goes into a fixed label formatted with the device locale.
            myHolder.days.setText(String.format(Locale.getDefault(), "%s Days Staking", stakeHistoryItem.getDays()));

            // Status 0 and 1 have their own labels; every other value is shown as cancelled.
            int status = stakeHistoryItem.getStatus();
            if (status == 0) {
                myHolder.status.setText("activated");
            } else if (status == 1) {
                myHolder.status.setText("completed");
            } else {
                myHolder.status.setText("cancelled");
            }

            // Runs on every bind, but setAnimation acts only on positions past lastPosition, so
            // rows revisited by scrolling up are not animated again.
            setAnimation(holder.itemView, position);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Any scroll state change, including the first drag, clears on_attach, and nothing in
            // this adapter sets it back to true.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    on_attach = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            super.onAttachedToRecyclerView(recyclerView);
        }

        void setAnimation(View viewToAnimate, int position) {
            if (position > lastPosition) {
                ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, 2);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            return stakeHistoryItems.size();
        }

        /**
         * Looks up the four text views once per inflated row, so rebinding does not search the
         * layout again.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tokens, date, status, days;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tokens = itemView.findViewById(R.id.tokens);
                date = itemView.findViewById(R.id.date);
                status = itemView.findViewById(R.id.status);
                days = itemView.findViewById(R.id.days);
            }
        }
    }
}
