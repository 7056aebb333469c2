/*
 * Binds a list of Deposit offers into RecyclerView rows, each backed by an ItemDepositBinding.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills in its token count and bonus
 * badge, routes card taps to the optional OnCardClickListener, and passes the row to setAnimation.
 * The fields lastPosition and onAttach are shared by binding and by the scroll listener. A row
 * animates only the first time a higher position is bound, and after the first scroll the
 * animation receives -1 instead of the position.
 */
package kmai.play_games.earn_money_online.deposit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kmai.play_games.earn_money_online.databinding.ItemDepositBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.Deposit;

import kotlin.jvm.internal.Intrinsics;

public final class DepositAdapter extends RecyclerView.Adapter {

    private final ArrayList<Deposit> deposits;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 qualifies on the first
     * bind.
     */
    private int lastPosition;
    /**
     * Stays true until the listener registered in onAttachedToRecyclerView reports a scroll state
     * change.
     */
    private boolean onAttach;
    private OnCardClickListener onCardClickListener;

    public DepositAdapter(ArrayList<Deposit> deposits) {
        Intrinsics.checkNotNullParameter(deposits, "deposits");
        this.deposits = deposits;
        lastPosition = -1;
        onAttach = true;
    }

    /**
     * Only positions beyond lastPosition animate, so rows rebound while scrolling back do not
     * replay. For example, after 0, 1 and 2 are bound, rebinding 1 fails 1 > 2 and is skipped.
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

    public final OnCardClickListener getOnCardClickListener() {
        return onCardClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                // Any state change, including the start of a drag, ends the initial phase; nothing
                // sets it back to true.
                onAttach = false;
                super.onScrollStateChanged(recyclerView, i);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        onBindViewHolder((ViewHolder) viewHolder, i);
    }

    public final void setOnCardClickListener(OnCardClickListener listener) {
        onCardClickListener = listener;
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Deposit deposit = deposits.get(i);
        ItemDepositBinding binding = viewHolder.getBinding();
        Format numberInstance = NumberFormat.getNumberInstance(Locale.US);
        Integer tokens = deposit.getTokens();
        // A null token count shows as 0, and Locale.US grouping turns 12500 into "12,500".
        String format = numberInstance.format(tokens != null ? tokens.intValue() : 0);
        binding.tokens.setText(format);
        // The deposit with id "1" never shows the bonus badge; every other deposit shows its bonus
        // percentage followed by " Bonus".
        if (Intrinsics.areEqual(deposit.getId(), "1")) {
            binding.bonusLayout.setVisibility(View.GONE);
        } else {
            binding.bonusLayout.setVisibility(View.VISIBLE);
            binding.bonus.setText(deposit.getBonusPercentage() + " Bonus");
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks, and with none set the tap is ignored.
        binding.depositItem.setOnClickListener(v -> {
            if (onCardClickListener != null) {
                onCardClickListener.onCardClick(deposit);
            }
        });
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setAnimation(root, i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemDepositBinding inflate = ItemDepositBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    public interface OnCardClickListener {
        void onCardClick(Deposit deposit);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDepositBinding binding;

        public ViewHolder(ItemDepositBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemDepositBinding getBinding() {
            return binding;
        }
    }
}
