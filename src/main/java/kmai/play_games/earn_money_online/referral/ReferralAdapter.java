/*
 * Binds each Referral of a list shared with the caller to an item_referral row: name, date,
 * tokens, status text, and an avatar Glide loads from the session's storage url. Rows animate the
 * first time their position is bound, and the animation gets the position as its argument only
 * until the list is first scrolled. Taps go to the one listener set through
 * setOnCardClickListener; with none set, a tap does nothing.
 */
package kmai.play_games.earn_money_online.referral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.ItemReferralBinding;
import kmai.play_games.earn_money_online.helper.ItemAnimation;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.model.Referral;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the invited users and reports a tapped row (id, status, tokens, position) through
 * OnCardClickListener.
 */
public final class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: a caller that changes this list must notify the adapter, and
     * getItemCount reads its size each time.
     */
    private final ArrayList<Referral> referrals;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition;
    /**
     * True from construction until the first scroll state change, after which the animation gets
     * -1 instead of the position.
     */
    private boolean onAttach;
    private OnCardClickListener onCardClickListener;

    public ReferralAdapter(ArrayList<Referral> referrals) {
        Intrinsics.checkNotNullParameter(referrals, "referrals");
        this.referrals = referrals;
        lastPosition = -1;
        onAttach = true;
    }

    /**
     * Animates only positions past the highest seen, so rows scrolled back into view do not
     * replay; e.g. after 0 to 5 have animated, rebinding 3 does nothing and binding 6 animates it.
     */
    private void setAnimation(View view, int i) {
        if (i > lastPosition) {
            ItemAnimation.INSTANCE.animate(view, onAttach ? i : -1, 2);
            lastPosition = i;
        }
    }

    @Override
    public int getItemCount() {
        return referrals.size();
    }

    public final void setOnCardClickListener(OnCardClickListener listener) {
        onCardClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Any scroll state change, even a drag that moves nothing, clears onAttach; nothing in the
        // adapter sets it back.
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
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Referral referral = referrals.get(i);
        ItemReferralBinding binding = viewHolder.getBinding();
        binding.name.setText(referral.getName());
        binding.date.setText(referral.getDate());
        binding.tokens.setText(referral.getTokens());
        // statusDetails may be null, which TextView shows as empty text.
        binding.status.setText(referral.getStatusDetails());
        // The image is a path relative to the storage url, like the other avatars.
        Glide.with(binding.itemAvatar)
                .load(MyApp.Companion.getSessionManager().getConnect().getStorageUrl() + referral.getImage())
                .placeholder(R.drawable.avatar)
                .into(binding.itemAvatar);
        // The row is read at click time, so a status changed after binding is the one reported.
        binding.getRoot().setOnClickListener(v -> {
            if (onCardClickListener != null) {
                // i is the position at bind time, passed so the listener can address this row in
                // the list.
                onCardClickListener.onCardClick(referral.getId(), referral.getStatus(), referral.getTokens(), i);
            }
        });
        setAnimation(binding.getRoot(), i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemReferralBinding inflate = ItemReferralBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    public interface OnCardClickListener {
        /**
         * tid carries Referral.id; tokens is the row's token text as received.
         */
        void onCardClick(int tid, int status, String tokens, int position);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemReferralBinding binding;

        public ViewHolder(ItemReferralBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemReferralBinding getBinding() {
            return binding;
        }
    }
}
