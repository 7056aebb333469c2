/*
 * Shows a list of Adjustment records in a RecyclerView, one inflated item_adjustment row per
 * entry. onCreateViewHolder inflates a row, and its ViewHolder looks up the five child views once.
 * onBindViewHolder colors the row by the record's action, fills in the tokens, date and details,
 * and then hands the row to animateItem. Animation depends on two pieces of shared adapter state:
 * lastPosition, which limits animation to positions not yet reached, and onAttach, which a scroll
 * listener clears at the first scroll-state change.
 */
package kmai.play_games.earn_money_online.adjustment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.model.Adjustment;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustmentAdapter extends RecyclerView.Adapter {

    private final ArrayList<Adjustment> adjustments;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind, and it never decreases, so rows bound again when scrolling back up are not animated
     * again.
     */
    private int lastPosition;
    /**
     * True until the first scroll-state change. While it is true, the row's position is passed to
     * ItemAnimation; after that, -1 is passed.
     */
    private boolean onAttach;

    public AdjustmentAdapter(ArrayList<Adjustment> adjustments) {
        Intrinsics.checkNotNullParameter(adjustments, "adjustments");
        this.adjustments = adjustments;
        this.lastPosition = -1;
        this.onAttach = true;
    }

    /**
     * Animates only positions above lastPosition and raises lastPosition to match. For example,
     * with lastPosition at 4, binding position 5 animates and stores 5, and a later bind of
     * position 3 does nothing.
     */
    private final void animateItem(View view, int position) {
        if (position > this.lastPosition) {
            ItemAnimation.INSTANCE.animate(view, this.onAttach ? position : -1, 2);
            this.lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return this.adjustments.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Any scroll-state change, including the first drag, clears onAttach for the rest of the
        // adapter's life. A new listener is added on every attach.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                Intrinsics.checkNotNullParameter(rv, "rv");
                AdjustmentAdapter.this.onAttach = false;
                super.onScrollStateChanged(rv, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the raw adapter signature to the typed overload. The cast holds because
        // onCreateViewHolder only ever creates this ViewHolder type.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.adjustments.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        Adjustment adjustment = (Adjustment) item;
        // Action 0 gets the white card with dark text, and every other action value gets the green
        // card with white text. Both branches set all four styles because a recycled holder keeps
        // whatever styling its previous binding applied.
        if (adjustment.getAction() == 0) {
            holder.getItemLayout().setBackground(AppCompatResources.getDrawable(MyApp.Companion.getAppContext(), R.drawable.shape_white_24dp));
            holder.getTokensLayout().setBackground(AppCompatResources.getDrawable(MyApp.Companion.getAppContext(), R.drawable.shape_bg));
            holder.getDate().setTextColor(ContextCompat.getColor(MyApp.Companion.getAppContext(), R.color.colorPrimaryDark));
            holder.getDetails().setTextColor(ContextCompat.getColor(MyApp.Companion.getAppContext(), R.color.colorPrimaryDark));
        } else {
            holder.getItemLayout().setBackground(AppCompatResources.getDrawable(MyApp.Companion.getAppContext(), R.drawable.shape_green));
            holder.getTokensLayout().setBackground(AppCompatResources.getDrawable(MyApp.Companion.getAppContext(), R.drawable.shape_green_dark));
            holder.getDate().setTextColor(ContextCompat.getColor(MyApp.Companion.getAppContext(), R.color.white));
            holder.getDetails().setTextColor(ContextCompat.getColor(MyApp.Companion.getAppContext(), R.color.white));
        }
        holder.getTokens().setText(adjustment.getTokens());
        holder.getDate().setText(adjustment.getDate());
        holder.getDetails().setText(adjustment.getDetails());
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Runs after the texts are set, so the animation plays on the filled-in row.
        animateItem(view, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot set to false, RecyclerView adds the row itself; the parent is passed
        // so that the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adjustment, parent, false);
        Intrinsics.checkNotNull(view);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's child views once at creation so that binding does not search the view tree
     * again. The casts assume item_adjustment declares these ids with these view types; a mismatch
     * throws ClassCastException when the holder is built.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView date;
        private final TextView details;
        private final RelativeLayout itemLayout;
        private final TextView tokens;
        private final LinearLayout tokensLayout;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View tokensView = view.findViewById(R.id.tokens);
            Intrinsics.checkNotNullExpressionValue(tokensView, "findViewById(...)");
            this.tokens = (TextView) tokensView;
            View dateView = view.findViewById(R.id.date);
            Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
            this.date = (TextView) dateView;
            View detailsView = view.findViewById(R.id.details);
            Intrinsics.checkNotNullExpressionValue(detailsView, "findViewById(...)");
            this.details = (TextView) detailsView;
            View tokensLayoutView = view.findViewById(R.id.tokensLayout);
            Intrinsics.checkNotNullExpressionValue(tokensLayoutView, "findViewById(...)");
            this.tokensLayout = (LinearLayout) tokensLayoutView;
            View itemLayoutView = view.findViewById(R.id.itemLayout);
            Intrinsics.checkNotNullExpressionValue(itemLayoutView, "findViewById(...)");
            this.itemLayout = (RelativeLayout) itemLayoutView;
        }

        public final TextView getDate() {
            return this.date;
        }

        public final TextView getDetails() {
            return this.details;
        }

        public final RelativeLayout getItemLayout() {
            return this.itemLayout;
        }

        public final TextView getTokens() {
            return this.tokens;
        }

        public final LinearLayout getTokensLayout() {
            return this.tokensLayout;
        }
    }
}
