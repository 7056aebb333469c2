/*
 * Lists GameCost options in a RecyclerView, each card reading "Pay <amount>" and "Win <reward>",
 * and reports the tapped GameCost to the registered OnCardClickListener. Rows animate only when
 * their position passes lastPosition, and the scroll listener added on attach turns on_attach off,
 * so rows bound after the first scroll get -1 instead of their position.
 */
package kmai.play_games.earn_money_online.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.GameCost;

public class GameCostAdapter extends RecyclerView.Adapter<GameCostAdapter.ViewHolder> {

    private final ArrayList<GameCost> gameCosts;
    OnCardClickListener onCardClickListener;
    private int lastPosition = -1;
    // Items are animated with a staggered delay only until the list is first scrolled.
    private boolean on_attach = true;

    public GameCostAdapter(ArrayList<GameCost> gameCosts) {
        this.gameCosts = gameCosts;
    }

    public OnCardClickListener getOnCardClickListener() {
        return onCardClickListener;
    }

    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    @NonNull
    @Override
    public GameCostAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_cost, parent, false);
        return new GameCostAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameCostAdapter.ViewHolder holder, int position) {
        GameCost gameCost = gameCosts.get(position);
        // Both labels use the default locale and %s, so an amount of 10 and a reward of 18 read
        // "Pay 10" and "Win 18".
        holder.cost.setText(String.format(Locale.getDefault(), "Pay %s", gameCost.getAmount()));
        holder.reward.setText(String.format(Locale.getDefault(), "Win %s", gameCost.getReward()));
        // The listener field is read when the card is tapped, not when it is bound, so a listener
        // set after binding still takes effect.
        holder.item.setOnClickListener(v -> onCardClickListener.onCardClick(gameCost));
        setAnimation(holder.itemView, position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // on_attach is never set back to true, so once the user scrolls, rows bound later in this
        // adapter's life get -1 rather than their position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                on_attach = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    private void setAnimation(View view, int position) {
        // lastPosition only grows; after rows 0 to 5 have shown, rebinding any of them skips the
        // animation.
        if (position > lastPosition) {
            ItemAnimation.animate(view, on_attach ? position : -1, 2);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return gameCosts.size();
    }

    public interface OnCardClickListener {
        void onCardClick(GameCost gameCost);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * item is the clickable card container, found by id in item_game_cost.
         */
        RelativeLayout item;
        TextView cost, reward;

        ViewHolder(View v) {
            super(v);
            item = v.findViewById(R.id.item);
            cost = v.findViewById(R.id.cost);
            reward = v.findViewById(R.id.reward);
        }
    }
}
