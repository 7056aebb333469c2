/*
 * Builds the match cards screen's binding from an inflated tree and keeps it in step with the
 * nested balance binding included directly under the root. mapBindings fills 34 slots: slot 0 is
 * the ConstraintLayout root, slot 1 the included binding, and slots 2 to 33 the views found by id,
 * with cards 1 to 9 at slots 3 through 20. A change reported by the nested binding sets bit 0 and
 * a full invalidation sets bit 1. Refreshes, pending checks, lifecycle owner changes and rebind
 * passes are all forwarded to the nested binding. No variables exist, so a binding pass only
 * clears flags and runs the nested pass.
 */
package kmai.play_games.earn_money_online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class GameMatchCardsBindingImpl extends GameMatchCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include's parent is slot 0, the root itself, so no extra container view needs its
        // tag cleared; the included binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_user_balance"},
            new int[] {1},
            new int[] {R.layout.view_user_balance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        // Card ids come in pairs: card_N sits at slot 2N+1 and card_N_image at 2N+2, so card_5 is
        // at 11 and card_5_image at 12.
        sViewsWithIds.put(R.id.card_1, 3);
        sViewsWithIds.put(R.id.card_1_image, 4);
        sViewsWithIds.put(R.id.card_2, 5);
        sViewsWithIds.put(R.id.card_2_image, 6);
        sViewsWithIds.put(R.id.card_3, 7);
        sViewsWithIds.put(R.id.card_3_image, 8);
        sViewsWithIds.put(R.id.card_4, 9);
        sViewsWithIds.put(R.id.card_4_image, 10);
        sViewsWithIds.put(R.id.card_5, 11);
        sViewsWithIds.put(R.id.card_5_image, 12);
        sViewsWithIds.put(R.id.card_6, 13);
        sViewsWithIds.put(R.id.card_6_image, 14);
        sViewsWithIds.put(R.id.card_7, 15);
        sViewsWithIds.put(R.id.card_7_image, 16);
        sViewsWithIds.put(R.id.card_8, 17);
        sViewsWithIds.put(R.id.card_8_image, 18);
        sViewsWithIds.put(R.id.card_9, 19);
        sViewsWithIds.put(R.id.card_9_image, 20);
        sViewsWithIds.put(R.id.amount_selection, 21);
        sViewsWithIds.put(R.id.amount, 22);
        sViewsWithIds.put(R.id.win, 23);
        sViewsWithIds.put(R.id.reward, 24);
        sViewsWithIds.put(R.id.won_layout, 25);
        sViewsWithIds.put(R.id.amount_reward, 26);
        sViewsWithIds.put(R.id.play, 27);
        sViewsWithIds.put(R.id.play_text, 28);
        sViewsWithIds.put(R.id.progress, 29);
        sViewsWithIds.put(R.id.dialog_amount, 30);
        sViewsWithIds.put(R.id.dialog_close, 31);
        sViewsWithIds.put(R.id.recyclerView, 32);
        sViewsWithIds.put(R.id.iv_anim, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameMatchCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one past the highest slot, 33, which belongs to iv_anim.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private GameMatchCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched local field, the nested binding. Arguments follow the parent constructor's
        // order: amount is bindings[22], then card1 and its image are bindings[3] and bindings[4].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the nested one, so a rebind the nested binding asks
        // for is routed through this binding.
        setContainedBinding(this.userBalanceView);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any pending bit 0, because a full refresh already
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Without this only this binding's flags would be set, and the nested binding would not
        // count as dirty.
        userBalanceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only inside the include still makes this binding report pending
        // work.
        if (userBalanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding uses the same lifecycle.
        userBalanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBalanceView((kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBalanceView(kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding UserBalanceView, int fieldId) {
        // Field id 0 sets bit 0 and returns true to ask for a rebind; any other field id is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested pass, so a change that
            // arrives during that pass sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work now, inside this pass.
        executeBindingsOn(userBalanceView);
    }
    // bit 0: userBalanceView changed, bit 1: full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
