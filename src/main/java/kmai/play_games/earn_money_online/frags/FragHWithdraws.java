/*
 * Shows the user's withdrawal requests as a paged list with a token total, and opens a full-screen
 * detail dialog when a row is tapped. The first page loads when the view is created. Each tap of
 * the load button fetches the next page by index, appends it to the list shared with the adapter
 * and notifies only the new range. The adapter passes the tapped record back through
 * OnCardClickListener, which the fragment points at detailDialog, so the dialog is built from that
 * record alone without another request.
 */
package kmai.play_games.earn_money_online.frags;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import kmai.play_games.earn_money_online.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.DialogMyWithdrawDetailsBinding;
import kmai.play_games.earn_money_online.databinding.FragHWithdrawBinding;
import kmai.play_games.earn_money_online.databinding.ItemTransactionBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.MyWithdraw;
import kmai.play_games.earn_money_online.model.MyWithdrawData;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragHWithdraws extends Fragment {

    FragHWithdrawBinding binding;
    Activity context;
    String token;
    HistoryAdapter historyAdapter;

    /**
     * Page index sent with the next request. It grows only after a successful page, so a failed
     * load-more asks for the same page again.
     */
    int count = 0;
    /**
     * Count of rows already shown, used as the insert start. For example, after pages of 10 and 10
     * it is 20, and a third page of 3 fills positions 20 to 22.
     */
    int pos = 0;
    /**
     * The adapter reads this same list object, so each change here needs a matching notify call.
     */
    ArrayList<MyWithdraw> myWithdraws = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragHWithdrawBinding.inflate(inflater, container, false);
        // The token is taken from the session once per view creation and sent with each page
        // request.
        token = MyApp.sessionManager.getConnect().getToken();
        historyAdapter = new HistoryAdapter(myWithdraws);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(historyAdapter);

        // The listener is set before any rows exist, so every bound row's tap already has a
        // target.
        historyAdapter.setOnCardClickListener(this::detailDialog);
        // Page 0 is requested each time the view is made; the list field outlives the view, so
        // withdrawHistory clears it first.
        withdrawHistory();

        // The button stays hidden during each request and reappears only after a full page or a
        // failed later page, so taps cannot overlap requests.
        binding.load.setOnClickListener(v -> withdrawHistoryMore());

        return binding.getRoot();
    }

    /**
     * Resets the counters and the list, then fetches page 0. On any error the load button stays
     * hidden, so there is no retry until the view is made again.
     */
    void withdrawHistory() {
        count = 0;
        pos = 0;
        myWithdraws.clear();
        historyAdapter.notifyDataSetChanged();
        binding.progress.setVisibility(View.VISIBLE);
        binding.load.setVisibility(View.GONE);
        RetrofitBuilder.create().withdrawHistory(token, count).enqueue(new Callback<MyWithdrawData>() {
            @Override
            public void onResponse(@NonNull Call<MyWithdrawData> call, @NonNull Response<MyWithdrawData> response) {
                if (response.code() == 200) {
                    MyWithdrawData withdrawData = response.body();
                    // A body status of 0 counts as an error even with HTTP 200; nothing is added
                    // and count stays 0.
                    if (withdrawData.getStatus() == 0) {
                        binding.progress.setVisibility(View.GONE);
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.total.setText(withdrawData.getTotalTokens());
                        count += 1;
                        ArrayList<MyWithdraw> history = withdrawData.getHistory();
                        myWithdraws.addAll(history);
                        // A full refresh fits here since the list was emptied before the request.
                        historyAdapter.notifyDataSetChanged();
                        pos += history.size();
                        binding.progress.setVisibility(View.GONE);
                        // Only the first page decides whether the empty view shows.
                        if (history.isEmpty()) {
                            binding.empty.setVisibility(View.VISIBLE);
                        } else {
                            binding.empty.setVisibility(View.GONE);
                        }
                        // A page of exactly ten means more may follow, so the button is shown. For
                        // example, 10 rows show it and 9 rows leave it hidden.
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
            public void onFailure(@NonNull Call<MyWithdrawData> call, @NonNull Throwable t) {
                binding.progress.setVisibility(View.GONE);
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches page count and appends it. Every error path shows the button again, and because
     * count grows only after success, the retry asks for the same page.
     */
    void withdrawHistoryMore(){
        binding.progress.setVisibility(View.VISIBLE);
        binding.load.setVisibility(View.GONE);
        RetrofitBuilder.create().withdrawHistory(token, count).enqueue(new Callback<MyWithdrawData>() {
            @Override
            public void onResponse(@NonNull Call<MyWithdrawData> call, @NonNull Response<MyWithdrawData> response) {
                if (response.code() == 200) {
                    MyWithdrawData withdrawData = response.body();
                    if (withdrawData.getStatus() == 0) {
                        binding.progress.setVisibility(View.GONE);
                        binding.load.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.total.setText(withdrawData.getTotalTokens());
                        count += 1;
                        ArrayList<MyWithdraw> history = withdrawData.getHistory();
                        myWithdraws.addAll(history);
                        // pos still holds the old size here, so the range starts at the first new
                        // row. For example, pos 20 with 10 new rows notifies positions 20 to 29,
                        // and then pos becomes 30.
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
            public void onFailure(@NonNull Call<MyWithdrawData> call, @NonNull Throwable t) {
                binding.progress.setVisibility(View.GONE);
                binding.load.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new full-screen dialog for each tap from the given record alone, with the status
     * and navigation bars tinted in the primary dark colour.
     */
    @SuppressLint("SetTextI18n")
    private void detailDialog(MyWithdraw myWithdraw) {
        DialogMyWithdrawDetailsBinding bindingDetail = DialogMyWithdrawDetailsBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(bindingDetail.getRoot());
        // The dialog is not cancelable, so back presses and outside touches do not close it; only
        // the close button set below dismisses it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // getWindow can return null, so the bar colours are applied only when a window exists.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        }

        // set detail content
        bindingDetail.tokens.setText(myWithdraw.getTokens());
        bindingDetail.method.setText(myWithdraw.getMethod());
        bindingDetail.requestDate.setText(myWithdraw.getDate());
        // The two named methods show the USD amount and every other method shows the PKR amount.
        // onBindViewHolder repeats this rule, so the row and the dialog agree only while both
        // checks match.
        if (myWithdraw.getMethod().equals("Binance") || myWithdraw.getMethod().equals("MetaMask")) {
            bindingDetail.amount.setText(String.format(Locale.getDefault(), "Payment %s", myWithdraw.getAmountUsd()));
        } else {
            bindingDetail.amount.setText(String.format(Locale.getDefault(), "Payment %s", myWithdraw.getAmountPkr()));
        }

        // set status card
        int status = myWithdraw.getStatus();
        // Status 0 is pending with no check date, and 1 is approved with the update date. Any
        // other value is shown as rejected, with the update date and the details text as the
        // reason.
        if (status == 0) {
            bindingDetail.status.setText("PENDING");
            bindingDetail.check.setText("Checked");
            bindingDetail.checkDate.setText("-");
            bindingDetail.reason.setVisibility(View.GONE);
        } else if (status == 1) {
            bindingDetail.status.setText("APPROVED");
            bindingDetail.check.setText("Payment");
            bindingDetail.checkDate.setText(myWithdraw.getUpdate());
            bindingDetail.reason.setVisibility(View.GONE);
        } else {
            bindingDetail.status.setText("REJECTED");
            bindingDetail.check.setText("Disapproved");
            bindingDetail.checkDate.setText(myWithdraw.getUpdate());
            // The reason view is shown only in the rejected case, which is why the other two
            // branches hide it.
            bindingDetail.reason.setVisibility(View.VISIBLE);
            bindingDetail.reason.setText(myWithdraw.getDetails());
        }
        bindingDetail.dialogClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Binds each withdrawal as a row showing tokens, date and payment amount, and forwards taps to
     * the fragment through OnCardClickListener.
     */
    static class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

        final ArrayList<MyWithdraw> myWithdraws;
        /**
         * Highest position animated so far; -1 lets the first row animate.
         */
        int lastPosition = -1;
        /**
         * Stays true until the first scroll state change. While it is true, a row's position is
         * passed to the animation; after that, -1 is passed.
         */
        boolean on_attach = true;

        HistoryAdapter(ArrayList<MyWithdraw> myWithdraws) {
            this.myWithdraws = myWithdraws;
        }

        /**
         * The row's click handler reads this field when a tap happens, not at bind time, so a
         * later setOnCardClickListener call also affects rows already bound.
         */
        OnCardClickListener onCardClickListener;

        public interface OnCardClickListener {
            void onCardClick(MyWithdraw myWithdraw);
        }

        public OnCardClickListener getOnCardClickListener() {
            return this.onCardClickListener;
        }

        public void setOnCardClickListener(OnCardClickListener listener) {
            this.onCardClickListener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemTransactionBinding binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MyWithdraw myWithdraw = myWithdraws.get(position);

            String tokens = myWithdraw.getTokens();
            holder.binding.tokens.setText(tokens);
            String date = myWithdraw.getDate();
            holder.binding.date.setText(date);
            if (myWithdraw.getMethod().equals("Binance") || myWithdraw.getMethod().equals("MetaMask")) {
                holder.binding.bonus.setText(String.format(Locale.getDefault(), "Payment %s", myWithdraw.getAmountUsd()));
            } else {
                holder.binding.bonus.setText(String.format(Locale.getDefault(), "Payment %s", myWithdraw.getAmountPkr()));
            }

            // A new handler is attached on every bind and captures this position's record, so a
            // recycled row always opens the record it currently shows.
            holder.binding.depositItem.setOnClickListener(view ->
                    onCardClickListener.onCardClick(myWithdraw));

            // Only positions past lastPosition are animated, so rows seen again while scrolling up
            // stay still.
            setAnimation(holder.binding.getRoot(), position);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // The first scroll state change turns on_attach off for good; rows bound after that
            // get -1 in place of their position.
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
            return myWithdraws.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * The row binding is kept so onBindViewHolder reaches the views without findViewById.
             */
            private final ItemTransactionBinding binding;

            public ViewHolder(ItemTransactionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
