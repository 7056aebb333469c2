/*
 * Renders a list of Deposit packages in a RecyclerView, one card per package showing its token
 * count and, for every package whose id is not "1", a bonus percentage. A tap on a card passes its
 * Deposit to the listener set through setOnCardClickListener. Binding also drives an entrance
 * animation: lastPosition limits it to rows beyond those already animated, and the scroll listener
 * registered on attach switches off the position-based delay.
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

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.model.Deposit;

public class DepositAdapter extends RecyclerView.Adapter<DepositAdapter.ViewHolder> {

    /**
     * The list is kept by reference, so later changes to the caller's list appear only after the
     * adapter is notified of them.
     */
    private final ArrayList<Deposit> deposits;
    OnCardClickListener onCardClickListener;
    /**
     * Highest position animated so far; -1 means none yet, so position 0 is the first to qualify.
     */
    private int lastPosition = -1;
    // Items are animated with a staggered delay only until the list is first scrolled.
    private boolean on_attach = true;

    public DepositAdapter(ArrayList<Deposit> deposits) {
        this.deposits = deposits;
    }

    public OnCardClickListener getOnCardClickListener() {
        return onCardClickListener;
    }

    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    @NonNull
    @Override
    public DepositAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit, parent, false);
        return new DepositAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DepositAdapter.ViewHolder holder, int position) {
        Deposit deposit = deposits.get(position);
        String tokens= deposit.getTokens();
        holder.tokens.setText(tokens);

        // The package with id "1" has no bonus, so its bonus block is hidden. Other packages
        // show it again, since a recycled holder may have had it hidden.
        if(deposit.getId().equals("1")) {
            holder.bonus_layout.setVisibility(View.GONE);
        }else{
            holder.bonus_layout.setVisibility(View.VISIBLE);
            String bonus_percentage= deposit.getBonus_percentage();
            holder.bonus.setText(bonus_percentage);
        }

        // The lambda captures this row's deposit, so a recycled holder gets a fresh listener for
        // its current item on every bind.
        holder.deposit_item.setOnClickListener(v -> onCardClickListener.onCardClick(deposit));
        setAnimation(holder.itemView, position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Any change of scroll state, including the first drag, clears on_attach for good; a new
        // listener is added each time the adapter attaches to a RecyclerView.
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
        if (position > lastPosition) {
            // Only rows past lastPosition animate: binding rows 0, 1 and 2 animates all three, but
            // scrolling back so row 1 rebinds skips it, since 1 is not greater than 2. Before the
            // first scroll the row's own position is passed, afterwards -1.
            ItemAnimation.animate(view, on_attach ? position : -1, 2);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return deposits.size();
    }

    public interface OnCardClickListener {
        void onCardClick(Deposit deposit);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder here rather than on every bind.
         */
        RelativeLayout bonus_layout, deposit_item;
        TextView tokens, bonus;

        ViewHolder(View v) {
            super(v);
            deposit_item=v.findViewById(R.id.deposit_item);
            tokens = v.findViewById(R.id.tokens);
            bonus_layout=v.findViewById(R.id.bonus_layout);
            bonus= v.findViewById(R.id.bonus);

        }
    }
}
