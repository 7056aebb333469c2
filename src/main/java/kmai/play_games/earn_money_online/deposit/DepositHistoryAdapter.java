/*
 * Shows past deposits as RecyclerView rows built from ItemTransactionHistoryBinding. Each row
 * copies a MyDeposit's method, tokens, amount, date and status into its text views unchanged, and
 * hides the bonus badge when the bonus is "0". Rows use the same first-bind animation scheme as
 * the offers list: lastPosition stops a row from animating again when the list moves back, and
 * onAttach switches the value passed to ItemAnimation to -1 after the first scroll. Rows have no
 * click handling.
 */
package kmai.play_games.earn_money_online.deposit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kmai.play_games.earn_money_online.databinding.ItemTransactionHistoryBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.MyDeposit;

import kotlin.jvm.internal.Intrinsics;

public final class DepositHistoryAdapter extends RecyclerView.Adapter {

    private final ArrayList<MyDeposit> deposits;
    /**
     * Highest position animated so far; -1 lets position 0 animate on its first bind.
     */
    private int lastPosition;
    /**
     * Cleared by the first scroll state change and never set again.
     */
    private boolean onAttach;

    public DepositHistoryAdapter(ArrayList<MyDeposit> deposits) {
        Intrinsics.checkNotNullParameter(deposits, "deposits");
        this.deposits = deposits;
        lastPosition = -1;
        onAttach = true;
    }

    /**
     * For example, once rows 0 to 4 have been bound, rebinding row 3 is skipped because 3 > 4 is
     * false.
     */
    private final void setAnimation(View view, int i) {
        if (i > lastPosition) {
            ItemAnimation.INSTANCE.animate(view, onAttach ? i : -1, 2);
            lastPosition = i;
        }
    }

    @Override
    public int getItemCount() {
        return deposits.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                onAttach = false;
                super.onScrollStateChanged(recyclerView, i);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Safe to cast because onCreateViewHolder is the only source of holders for this adapter.
        onBindViewHolder((ViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        MyDeposit myDeposit = deposits.get(i);
        ItemTransactionHistoryBinding binding = viewHolder.getBinding();
        binding.method.setText(myDeposit.getMethod());
        binding.tokens.setText(myDeposit.getTokens());
        binding.amount.setText(myDeposit.getAmount());
        binding.date.setText(myDeposit.getDate());
        binding.status.setText(myDeposit.getStatus());
        // The comparison is an exact string match, so a bonus such as "0.0" or "" would still show
        // the badge.
        if (Intrinsics.areEqual(myDeposit.getBonus(), "0")) {
            binding.bonusLayout.setVisibility(View.GONE);
        } else {
            binding.bonusLayout.setVisibility(View.VISIBLE);
            binding.bonus.setText(myDeposit.getBonus() + " Bonus");
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setAnimation(root, i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemTransactionHistoryBinding inflate = ItemTransactionHistoryBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTransactionHistoryBinding binding;

        public ViewHolder(ItemTransactionHistoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemTransactionHistoryBinding getBinding() {
            return binding;
        }
    }
}
