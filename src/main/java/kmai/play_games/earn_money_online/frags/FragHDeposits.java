/*
 * Shows the signed-in user's deposit history as a paged list fetched from the server, plus a
 * detail dialog for one deposit. onCreateView binds a RecyclerView to an adapter that shares the
 * myDeposits list, then depositHistory resets paging and loads the first page; the load button
 * calls depositHistoryMore for each later page. count is the page index sent with the token and
 * only advances after a successful page, while pos tracks how many rows are already shown. A page
 * of exactly 10 items brings the load button back, so a shorter page ends paging. Tapping a row
 * passes its MyDeposit through the adapter's listener to detailDialog.
 */
package kmai.play_games.earn_money_online.frags;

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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import kmai.play_games.earn_money_online.MyApp;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.DialogMyWithdrawDetailsBinding;
import kmai.play_games.earn_money_online.databinding.FragHDepositBinding;
import kmai.play_games.earn_money_online.databinding.ItemTransactionBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.MyDeposit;
import kmai.play_games.earn_money_online.model.MyDepositData;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragHDeposits extends Fragment{

    /**
     * Host activity captured in onCreateView; used for the layout manager, toasts, colors and the
     * detail dialog.
     */
    Activity context;
    FragHDepositBinding binding;
    /**
     * Session token read once per view creation and sent with every history request.
     */
    String token;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        context = getActivity();
        binding = FragHDepositBinding.inflate(inflater, container, false);

        token = MyApp.sessionManager.getConnect().getToken();
        // The adapter keeps a reference to this same list rather than a copy of its items, so
        // clear and addAll on myDeposits reach the screen once a notify call follows.
        historyAdapter = new HistoryAdapter(myDeposits);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(historyAdapter);
        // The adapter calls onCardClick with the tapped row's MyDeposit, which opens detailDialog
        // for it.
        historyAdapter.setOnCardClickListener(this::detailDialog);

        // Runs after setAdapter because depositHistory calls notifyDataSetChanged on
        // historyAdapter straight away.
        depositHistory();
        binding.load.setOnClickListener(l-> depositHistoryMore());

        return binding.getRoot();
    }

    /**
     * Page index for the next request: the first call sends 0, and each successful page raises it
     * by one, so the second page sends 1.
     */
    int count=0;
    int pos=0;
    ArrayList<MyDeposit> myDeposits = new ArrayList<>();
    HistoryAdapter historyAdapter;
    /**
     * Starts over from page 0, emptying the list and hiding the load button while the request runs
     * so a second page cannot be requested at the same time.
     */
    void depositHistory() {
        count = 0;
        pos = 0;
        myDeposits.clear();
        // Refreshes the adapter after clear so no rows from an earlier load stay on screen.
        historyAdapter.notifyDataSetChanged();
        binding.progress.setVisibility(View.VISIBLE);
        binding.load.setVisibility(View.GONE);
        RetrofitBuilder.create()
                .depositHistory(token, count)
                .enqueue(new Callback<MyDepositData>() {
                    @Override
                    public void onResponse(@NonNull Call<MyDepositData> call, @NonNull Response<MyDepositData> response) {
                        // Only HTTP 200 with a non-zero status counts as success; every other path
                        // toasts and leaves the load button hidden, so a failed first load offers
                        // no button to retry.
                        if (response.code() == 200) {
                            MyDepositData data = response.body();
                            if (data.getStatus() != 0) {
                                // The total is replaced with the server's figure on every
                                // successful page, not summed.
                                binding.total.setText(data.getTotalTokens());
                                count++;
                                ArrayList<MyDeposit> list = data.getHistory();
                                myDeposits.addAll(list);
                                historyAdapter.notifyDataSetChanged();
                                // pos mirrors the number of items already in
                                // myDeposits. It is the start index for the next
                                // range insert: after pages of 10 and 4 items, pos is 14.
                                pos+=list.size();
                                binding.progress.setVisibility(View.GONE);
                                // The empty marker depends only on this first page: zero items
                                // shows it, any item hides it.
                                if (list.isEmpty()) {
                                    binding.empty.setVisibility(View.VISIBLE);
                                } else {
                                    binding.empty.setVisibility(View.GONE);
                                }
                                // Ten items is taken to mean more may follow: a page of 10 shows
                                // the button, a page of 7 leaves it hidden. With exactly 20
                                // deposits the button appears after page 1, and page 2 returns 10
                                // more, so it appears once more; the third page returns 0 items
                                // and paging stops.
                                if (list.size() == 10) {
                                    binding.load.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.progress.setVisibility(View.GONE);
                                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            binding.progress.setVisibility(View.GONE);
                            Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MyDepositData> call, @NonNull Throwable t) {
                        binding.progress.setVisibility(View.GONE);
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Appends the page at the current count without clearing the list. Failures here show the
     * button again, and because count did not advance, a tap requests the same page.
     */
    void depositHistoryMore() {
        binding.progress.setVisibility(View.VISIBLE);
        binding.load.setVisibility(View.GONE);
        RetrofitBuilder.create()
                .depositHistory(token, count)
                .enqueue(new Callback<MyDepositData>() {
                    @Override
                    public void onResponse(@NonNull Call<MyDepositData> call, @NonNull Response<MyDepositData> response) {
                        if (response.code() == 200) {
                            MyDepositData data = response.body();
                            if (data.getStatus() != 0) {
                                binding.total.setText(data.getTotalTokens());
                                count++;
                                ArrayList<MyDeposit> list = data.getHistory();
                                myDeposits.addAll(list);
                                // Inserts only the new rows at the old list size, so earlier rows
                                // are not rebound; with pos 10 and a page of 10, positions 10 to
                                // 19 are inserted.
                                historyAdapter.notifyItemRangeInserted(pos,list.size());
                                pos+=list.size();
                                binding.progress.setVisibility(View.GONE);
                                if (list.size() == 10) {
                                    binding.load.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.progress.setVisibility(View.GONE);
                                // Shows the button again so the user can retry the same page.
                                binding.load.setVisibility(View.VISIBLE);
                                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            binding.progress.setVisibility(View.GONE);
                            binding.load.setVisibility(View.VISIBLE);
                            Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MyDepositData> call, @NonNull Throwable t) {
                        binding.progress.setVisibility(View.GONE);
                        binding.load.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds a full-screen translucent dialog for one deposit. It is not cancelable, so back
     * presses and outside taps are ignored and only the close button dismisses it.
     */
    private void detailDialog(MyDeposit data) {
        DialogMyWithdrawDetailsBinding bindingDialog = DialogMyWithdrawDetailsBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(bindingDialog.getRoot());
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // The dialog window can be null; when present, its status and navigation bars are drawn in
        // the primary dark color.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            window.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        }

        bindingDialog.tokens.setText(data.getTokens());
        bindingDialog.method.setText(data.getMethod());
        bindingDialog.requestDate.setText(data.getDate());
        // The method string is compared exactly: "Binance" shows getAmount, and any other method,
        // including another casing of it, shows getAmount_pkr.
        if (data.getMethod().equals("Binance"))
            bindingDialog.amount.setText(String.format(Locale.getDefault(), "Payment %s", data.getAmount()));
        else
            bindingDialog.amount.setText(String.format(Locale.getDefault(), "Payment %s", data.getAmount_pkr()));

        // Only "Pending" and "Completed" are matched; any other status, unknown values included,
        // is shown as REJECTED. The reason view stays hidden in all three cases.
        String status = data.getStatus();
        if (status.equals("Pending")) {
            bindingDialog.status.setText("PENDING");
            bindingDialog.check.setText("Checked");
            bindingDialog.checkDate.setText("-");
            bindingDialog.reason.setVisibility(View.GONE);
        } else if (status.equals("Completed")) {
            bindingDialog.status.setText("APPROVED");
            bindingDialog.check.setText("Payment");
            bindingDialog.checkDate.setText(data.getUpdate());
            bindingDialog.reason.setVisibility(View.GONE);
        } else {
            bindingDialog.status.setText("REJECTED");
            bindingDialog.check.setText("Disapproved");
            bindingDialog.checkDate.setText(data.getUpdate());
            bindingDialog.reason.setVisibility(View.GONE);
        }

        bindingDialog.dialogClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }




    /**
     * Binds each MyDeposit to a transaction row and forwards taps to the listener; rows play an
     * entrance animation the first time they appear at a new, higher position.
     */
    static class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

        final ArrayList<MyDeposit> myDeposits;
        public interface OnCardClickListener {
            void onCardClick(MyDeposit data);
        }

        /**
         * Must be set before a row can be tapped, since the click handler calls it directly.
         */
        OnCardClickListener onCardClickListener;

        public OnCardClickListener getOnCardClickListener() {
            return onCardClickListener;
        }

        public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
            this.onCardClickListener = onCardClickListener;
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemTransactionBinding binding;

            public ViewHolder(ItemTransactionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        HistoryAdapter(ArrayList<MyDeposit> myDeposits) {
            this.myDeposits = myDeposits;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemTransactionBinding binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryAdapter.ViewHolder holder, int position) {

            MyDeposit data = myDeposits.get(position);

            holder.binding.tokens.setText(data.getTokens());
            holder.binding.date.setText(data.getDate());

            // The bonus row is hidden only when the bonus text is exactly "0"; "0.0" or "5" shows
            // it as "Bonus 0.0" or "Bonus 5".
            if (data.getBonus().equals("0")) {
                holder.binding.bonusLayout.setVisibility(View.GONE);
            }
            else {
                holder.binding.bonusLayout.setVisibility(View.VISIBLE);
                holder.binding.bonus.setText(String.format(Locale.getDefault(), "Bonus %s", data.getBonus()));
            }

            // Captures this row's MyDeposit at bind time, so the tap reports the item bound to
            // this holder.
            holder.binding.depositItem.setOnClickListener(v -> onCardClickListener.onCardClick(data));

            setAnimation(holder.binding.getRoot(), position);
        }



        /**
         * Highest position animated so far; rows at or below it bind without animation. on_attach
         * stays true until the first scroll state change.
         */
        int lastPosition = -1;
        boolean on_attach = true;

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Any scroll state change clears on_attach for as long as this adapter exists; it is
            // never set back to true.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    on_attach = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            super.onAttachedToRecyclerView(recyclerView);
        }

        /**
         * Trace: the first screen binds rows 0 to 5, each animated with its own position; after a
         * scroll, row 6 animates with -1, and scrolling back to row 3 plays nothing because 3 is
         * not above 6.
         */
        void setAnimation(View viewToAnimate, int position) {
            if (position > lastPosition) {
                ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, 2);
                lastPosition = position;
            }
        }

        @Override
        public int getItemCount() {
            return myDeposits.size();
        }
    }

}
