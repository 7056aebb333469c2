/*
 * Lists Stake plans in a RecyclerView, reusing the item_game_cost layout through its binding: the
 * reward field shows the profit as "Earn <p>% Profit" and the cost field shows "<d> Days Staking".
 * A tap hands the Stake to the optional listener, and rows animate the first time their position
 * exceeds lastPosition.
 */
package kmai.play_games.earn_money_online.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import kmai.play_games.earn_money_online.databinding.ItemGameCostBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.Stake;

public class StakingAdapter extends RecyclerView.Adapter<StakingAdapter.ViewHolder> {

    private final ArrayList<Stake> stakes;
    private OnCardClickListener onCardClickListener;
    private int lastPosition = -1;

    public StakingAdapter(ArrayList<Stake> stakes) {
        this.stakes = stakes;
    }

    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    @NonNull
    @Override
    public StakingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameCostBinding binding = ItemGameCostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StakingAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StakingAdapter.ViewHolder holder, int position) {
        Stake stake = stakes.get(position);
        // The percent sign is passed as an argument instead of being written into the pattern,
        // where a lone % would be read as a format specifier; a profit of 5 gives "Earn 5%
        // Profit".
        holder.binding.reward.setText(String.format(Locale.getDefault(), "Earn %s%s Profit", stake.getProfit(), "%"));
        holder.binding.cost.setText(String.format(Locale.getDefault(), "%s Days Staking", stake.getDays()));
        // Taps do nothing until a listener is set.
        holder.binding.item.setOnClickListener(v -> {
            if (onCardClickListener != null)
                onCardClickListener.onCardClick(stake);
        });
        // The cast requires the layout's root view to be a ViewGroup.
        setAnimation((ViewGroup) holder.binding.getRoot(), position);
    }

    @Override
    public int getItemCount() {
        return stakes.size();
    }

    private void setAnimation(ViewGroup viewToAnimate, int position) {
        if (position > lastPosition) {
            // Each row shown for the first time passes its own position, so rows 0 to 3 pass 0, 1,
            // 2 and 3; nothing here switches the delay off on scroll.
            ItemAnimation.animate(viewToAnimate, position, 2);
            lastPosition = position;
        }
    }

    public interface OnCardClickListener {
        void onCardClick(Stake stake);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGameCostBinding binding;

        public ViewHolder(ItemGameCostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
