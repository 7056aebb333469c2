/*
 * Backs a grid of size tiles, 9 by default, for a tap game. The tile at correctIndex gets the
 * active background and every other tile gets the default one, so tapped indices are recorded but
 * look the same as untapped tiles. A tap plays a short pulse and reports the tile position to
 * onTileTap. Both mutators call notifyDataSetChanged, which rebinds every tile.
 */
package kmai.play_games.earn_money_online.game.paid;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

import kmai.play_games.earn_money_online.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressLint("NotifyDataSetChanged")
public final class GameTileAdapter extends RecyclerView.Adapter<GameTileAdapter.TileViewHolder> {
    private final int size;
    private int correctIndex;
    /**
     * This is the caller's set, not a copy, so addTappedIndex also changes it. Adding the same
     * index twice has no effect.
     */
    private final Set<Integer> tappedIndices;
    private final Function1<Integer, Unit> onTileTap;

    public TileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tile, parent, false);
        // The height is set in a posted task because the parent's height is only known after
        // layout. Example: a 900px grid gives 300px tiles, so three rows fill it.
        parent.post(() -> GameTileAdapter.adjustTileHeight(parent, view));
        return new TileViewHolder(view);
    }

    // Each tile takes a third of the grid's height.
    private static final void adjustTileHeight(ViewGroup parent, View view) {
        view.getLayoutParams().height = parent.getHeight() / 3;
        view.requestLayout();
    }

    public int getItemCount() {
        return this.size;
    }

    public final void addTappedIndex(int index) {
        this.tappedIndices.add(index);
        this.notifyDataSetChanged();
    }

    public final void updateCorrectIndex(int index) {
        this.correctIndex = index;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TileViewHolder holder, int position) {
        // With the default correctIndex of -1, no position matches and every tile is drawn with
        // the default background.
        if (position == this.correctIndex) {
            holder.getTile().setBackgroundResource(R.drawable.bg_tile_active);
        } else if (this.tappedIndices.contains(position)) {
            holder.getTile().setBackgroundResource(R.drawable.bg_tile_default);
        } else {
            holder.getTile().setBackgroundResource(R.drawable.bg_tile_default);
        }

        GameTileAdapter adapter = this;
        holder.getTile().setOnClickListener(view -> {
            // The tile scales from 1.0 to 1.1 around its own centre (RELATIVE_TO_SELF pivots at
            // 0.5). One REVERSE repeat shrinks it back, so the pulse lasts 200ms in total.
            ScaleAnimation anim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
            anim.setDuration(100);
            anim.setRepeatCount(1);
            anim.setRepeatMode(2);
            holder.getTile().startAnimation(anim);
            // The position is captured at bind time. It stays current because every state change
            // triggers a full rebind.
            adapter.onTileTap.invoke(position);
        });
    }

    public GameTileAdapter(int size, int correctIndex, Set<Integer> tappedIndices, Function1<Integer, Unit> onTileTap) {
        super();
        this.size = size;
        this.correctIndex = correctIndex;
        this.tappedIndices = tappedIndices;
        this.onTileTap = onTileTap;
    }

    // Fills in defaults for the arguments whose bits are set in defaultsMask.
    public GameTileAdapter(int size, int correctIndex, Set tappedIndices, Function1 onTileTap, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 3 gives 9 tiles and a correctIndex of -1 but keeps the caller's set,
        // while bit 4 would put a fresh LinkedHashSet in its place.
        this((defaultsMask & 1) != 0 ? 9 : size, (defaultsMask & 2) != 0 ? -1 : correctIndex, (defaultsMask & 4) != 0 ? (Set)(new LinkedHashSet()) : tappedIndices, onTileTap);
    }

    /**
     * Holds the tileView child, which gets the background and the click listener, rather than the
     * whole item view.
     */
    public final class TileViewHolder extends RecyclerView.ViewHolder {
        private final View tile;

        public final View getTile() {
            return this.tile;
        }

        public TileViewHolder(View view) {
            super(view);
            View tileView = view.findViewById(R.id.tileView);
            this.tile = tileView;
        }
    }
}
