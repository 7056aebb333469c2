/*
 * Shows withdrawal records in a RecyclerView, one inflated item binding per row.
 * onCreateViewHolder inflates a row and wraps its binding in ViewHolder, and onBindViewHolder
 * fills it with method, tokens, date, amount, fee and a status label. It also attaches a click
 * handler for non-pending rows and animates the row. Clicks reach the optional callback through
 * onCardClicked and handleCardClick. The fields lastPosition and onAttach are shared by binding
 * and the scroll listener: they limit animation to rows shown for the first time and change its
 * argument once the user scrolls.
 */
package kmai.play_games.earn_money_online.withdraw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kmai.play_games.earn_money_online.databinding.ItemWithdrawHistoryBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.MyWithdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.DispatchingClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawHistoryAdapter extends RecyclerView.Adapter<WithdrawHistoryAdapter.ViewHolder> {
    /**
     * True from construction until the first scroll state change of the attached RecyclerView, and
     * never set back to true.
     */
    private boolean onAttach;
    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastPosition;
    /**
     * May be null, in which case row clicks do nothing.
     */
    private final Function1<MyWithdraw, Unit> onCardClickListener;
    /**
     * Held by reference: getItemCount and onBindViewHolder read this same list, so changes to it
     * must be followed by the usual adapter notify calls.
     */
    private final List<MyWithdraw> withdraws;

    public WithdrawHistoryAdapter(List<MyWithdraw> list, Function1<MyWithdraw, Unit> onCardClickListener) {
        Intrinsics.checkNotNullParameter(list, "withdraws");
        this.withdraws = list;
        this.onCardClickListener = onCardClickListener;
        this.lastPosition = -1;
        this.onAttach = true;
    }

    // Default-argument constructor: bit 2 of the mask means no click listener was passed.
    public WithdrawHistoryAdapter(List list, Function1<MyWithdraw, Unit> onCardClickListener, int defaultsMask, DefaultConstructorMarker marker) {
        this(list, (defaultsMask & 2) != 0 ? null : onCardClickListener);
    }

    /**
     * Static entry point for row clicks that passes its arguments unchanged to handleCardClick,
     * where the view argument is not used.
     */
    public static final void onCardClicked(WithdrawHistoryAdapter withdrawHistoryAdapter, MyWithdraw myWithdraw, View view) {
        handleCardClick(withdrawHistoryAdapter, myWithdraw, view);
    }

    private static final void handleCardClick(WithdrawHistoryAdapter withdrawHistoryAdapter, MyWithdraw myWithdraw, View view) {
        Function1<MyWithdraw, Unit> listener = withdrawHistoryAdapter.onCardClickListener;
        if (listener != null) {
            listener.invoke(myWithdraw);
        }
    }

    /**
     * Animates a row only when its position is past every position animated before, so scrolling
     * back or rebinding a row does not replay the animation. Example: after rows 0 to 5 are bound,
     * lastPosition is 5; binding row 3 again does nothing, while binding row 6 animates it and
     * sets lastPosition to 6. The second argument to animate is the position until the first
     * scroll, and -1 after that.
     */
    private final void setAnimation(View view, int position) {
        if (position > this.lastPosition) {
            ItemAnimation.INSTANCE.animate(view, this.onAttach ? position : -1, 2);
            this.lastPosition = position;
        }
    }

    private final void setClick(ItemWithdrawHistoryBinding itemWithdrawHistoryBinding, MyWithdraw myWithdraw) {
        // Builds a new listener per bind from code 4, this adapter and the record, so a recycled
        // view is never left pointing at the record it showed before.
        itemWithdrawHistoryBinding.depositItem.setOnClickListener(new DispatchingClickListener(4, this, myWithdraw));
    }

    public int getItemCount() {
        return this.withdraws.size();
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Any scroll state change, including the start of the first drag, clears onAttach for
        // good. A new listener is added on each attach and is not removed here.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() { 
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                WithdrawHistoryAdapter.this.onAttach = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MyWithdraw withdraw = this.withdraws.get(position);
        ItemWithdrawHistoryBinding binding = holder.getBinding();
        binding.method.setText(withdraw.getMethod());
        binding.tokens.setText(withdraw.getTokens());
        binding.date.setText(withdraw.getDate());
        binding.amount.setText(withdraw.getAmount());
        binding.fee.setText(withdraw.getFee());
        TextView textView = binding.status;

        // Status 0 shows Pending and 1 shows Approved. Any other value, for example 2 or -1, falls
        // through to Rejected, and both of those cases get a click handler.
        switch(withdraw.getStatus()) {
            // Pending rows get no click handler. Any listener a recycled view kept from a previous
            // approved or rejected row is cleared.
            case 0:
                textView.setText("Pending");
                binding.depositItem.setOnClickListener(null);
                break;
            case 1: {
                textView.setText("Approved");
                this.setClick(binding, withdraw);
                break;
            }
            default: {
                textView.setText("Rejected");
                this.setClick(binding, withdraw);
                break;
            }
        }

        View bottom = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(bottom, "getRoot(...)");
        this.setAnimation(bottom, position);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemWithdrawHistoryBinding binding = ItemWithdrawHistoryBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views directly.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemWithdrawHistoryBinding binding;

        public ViewHolder(ItemWithdrawHistoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemWithdrawHistoryBinding getBinding() {
            return this.binding;
        }
    }
}
