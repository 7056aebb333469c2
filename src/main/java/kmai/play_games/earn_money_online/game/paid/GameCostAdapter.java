/*
 * Lists game price tiers as cards reading "Pay X" and "Win Y", and hands a tapped card's GameCost
 * to an optional listener. Items animate in the first time each higher position is bound, with
 * lastPosition tracking the furthest position animated so far. The onAttach flag starts true and
 * is cleared by the first scroll-state change, which switches the value passed to ItemAnimation
 * from the position to -1. Companion has no members.
 */
package kmai.play_games.earn_money_online.game.paid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.GameCost;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GameCostAdapter extends RecyclerView.Adapter<GameCostAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's list without copying it, so the caller must notify the
     * adapter after changing it.
     */
    private final ArrayList<GameCost> gameCosts;
    private boolean onAttach;
    /**
     * Starts at -1 so that position 0 counts as new and gets animated.
     */
    private int lastPosition;
    private static final int ANIMATION_TYPE = 2;
    private GameCostAdapter.OnCardClickListener onCardClickListener;
    public static final GameCostAdapter.Companion Companion = new GameCostAdapter.Companion((DefaultConstructorMarker)null);

    public final GameCostAdapter.OnCardClickListener getOnCardClickListener() {
        return this.onCardClickListener;
    }

    public final void setOnCardClickListener(GameCostAdapter.OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    public GameCostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_cost, parent, false);
        return new GameCostAdapter.ViewHolder(v);
    }

    public void onBindViewHolder(GameCostAdapter.ViewHolder holder, int pos) {
        GameCost gameCost = this.gameCosts.get(pos);
        // The numbers are grouped with US separators whatever the device locale, so 1500 tokens
        // shows as "Pay 1,500". The later String.format only inserts this already formatted text.
        String cost = NumberFormat.getNumberInstance(Locale.US).format(gameCost.getTokens());
        String reward = NumberFormat.getNumberInstance(Locale.US).format(gameCost.getReward());
        holder.getCost().setText(String.format(Locale.getDefault(), "Pay %s", Arrays.copyOf(new Object[]{cost}, 1)));
        holder.getReward().setText(String.format(Locale.getDefault(), "Win %s", Arrays.copyOf(new Object[]{reward}, 1)));
        // The listener is read when the click happens, so one set after binding still works. With
        // no listener the click is ignored.
        holder.getItem().setOnClickListener((v) -> {
            this.onCostCardClick(gameCost, v);
        });
        View itemView = holder.itemView;
        // This runs on every bind, but setAnimation only acts on positions past lastPosition.
        this.setAnimation(itemView, pos);
    }

    public int getItemCount() {
        return this.gameCosts.size();
    }

    private final void onCostCardClick(GameCost cost, View view) {
        GameCostAdapter.OnCardClickListener listener = this.onCardClickListener;
        if (listener != null) {
            listener.onCardClick(cost);
        }

    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The scroll listener is added only when the RecyclerView has no fling listener. Otherwise
        // onAttach stays true and every newly reached item gets its position passed.
        if (recyclerView.getOnFlingListener() == null) {
            recyclerView.addOnScrollListener((new RecyclerView.OnScrollListener() {
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Any scroll-state change clears the flag, and nothing sets it back to true.
                    GameCostAdapter.this.onAttach = false;
                    super.onScrollStateChanged(recyclerView, newState);
                }
            }));
        }

        super.onAttachedToRecyclerView(recyclerView);
    }

    private final void setAnimation(View view, int position) {
        // Example: binding 0, 1 and 2 animates each one and leaves lastPosition at 2. Scrolling
        // back to 1 does not animate it again, and reaching 3 after a scroll passes -1.
        if (position > this.lastPosition) {
            ItemAnimation.INSTANCE.animate(view, this.onAttach ? position : -1, ANIMATION_TYPE);
            this.lastPosition = position;
        }

    }

    public GameCostAdapter(ArrayList<GameCost> gameCosts) {
        super();
        this.gameCosts = gameCosts;
        this.lastPosition = -1;
        this.onAttach = true;
    }

    /**
     * Looks up the three views once per holder. The casts fail if the layout uses other view types
     * for these ids.
     */
    public static final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private final TextView cost;
        private final TextView reward;
        private final RelativeLayout item;

        public final TextView getCost() {
            return this.cost;
        }

        public final TextView getReward() {
            return this.reward;
        }

        public final RelativeLayout getItem() {
            return this.item;
        }

        public ViewHolder(View v) {
            super(v);
            View view = v.findViewById(R.id.item);
            this.item = (RelativeLayout)view;
            view = v.findViewById(R.id.cost);
            this.cost = (TextView)view;
            view = v.findViewById(R.id.reward);
            this.reward = (TextView)view;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Receives the GameCost of the card that was tapped.
     */
    public interface OnCardClickListener {
        void onCardClick(GameCost cost);
    }
}
