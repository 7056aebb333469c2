/*
 * Shows Game entries in a RecyclerView through view binding: each row gets the game's name, a "<n>
 * Players" label and a logo loaded by Picasso, and a tap on layout2 hands the Game to the optional
 * click listener. Rows animate once, the first time their position passes lastPosition.
 */
package kmai.play_games.earn_money_online.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.ItemGameBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.Game;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {

    private final ArrayList<Game> games;
    private int lastPosition = -1;
    private OnCardClickListener onCardClickListener;

    public GameAdapter(ArrayList<Game> games) {
        this.games = games;
    }


    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameBinding binding = ItemGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Game game = games.get(position);
        holder.binding.titleView.setText(game.getName());
        // %s formats whatever getPlayers returns through its string form, so a value of 120 reads
        // "120 Players".
        holder.binding.playersView.setText(String.format(Locale.getDefault(), "%s Players", game.getPlayers()));
        // The placeholder is shown as soon as the load starts, so a recycled row does not keep
        // showing another game's logo while this one arrives.
        Picasso.get().load(game.getLogo()).placeholder(R.drawable.shape_button).into(holder.binding.imageView);
        holder.binding.layout2.setOnClickListener(v -> {
            // With no listener set, taps are ignored.
            if (onCardClickListener != null)
                onCardClickListener.onCardClick(game);
        });
        // The cast needs the item_game binding root to be a ViewGroup; any other root type would
        // throw ClassCastException here.
        setAnimation((ViewGroup) holder.binding.getRoot(), position);
    }



    @Override
    public int getItemCount() {
        return games.size();
    }

    private void setAnimation(ViewGroup viewToAnimate, int position) {
        if (position > lastPosition) {
            // The position is always passed, with no scroll-based switch, and rows at or below
            // lastPosition are not animated again.
            ItemAnimation.animate(viewToAnimate, position, 2);
            lastPosition = position;
        }
    }


    public interface OnCardClickListener {
        void onCardClick(Game game);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGameBinding binding;

        public ViewHolder(ItemGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
