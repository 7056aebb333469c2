/*
 * Builds the coin flip screen's binding from an inflated tree and keeps it in step with the nested
 * balance binding it contains. mapBindings fills 24 slots: slot 0 is the ConstraintLayout root,
 * slot 1 the LinearLayout holding the include, slot 2 the included balance binding, and slots 3 to
 * 23 the views listed by id. The nested binding is watched as local field 0, so its changes set
 * bit 0 here, while invalidateAll sets bit 1 and also invalidates the nested binding. Pending
 * checks, lifecycle owner changes and rebind passes are all forwarded to the nested binding as
 * well.
 */
package kmai.play_games.earn_money_online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class GameCoinFlipBindingImpl extends GameCoinFlipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 1 holds one include of layout view_user_balance, and its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_user_balance"},
            new int[] {2},
            new int[] {R.layout.view_user_balance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.coinImage, 5);
        sViewsWithIds.put(R.id.sidesLayout, 6);
        sViewsWithIds.put(R.id.front_side, 7);
        sViewsWithIds.put(R.id.front_side_text, 8);
        sViewsWithIds.put(R.id.back_side, 9);
        sViewsWithIds.put(R.id.back_side_text, 10);
        sViewsWithIds.put(R.id.amount_selection, 11);
        sViewsWithIds.put(R.id.amount, 12);
        sViewsWithIds.put(R.id.win, 13);
        sViewsWithIds.put(R.id.reward, 14);
        sViewsWithIds.put(R.id.won_layout, 15);
        sViewsWithIds.put(R.id.amount_reward, 16);
        sViewsWithIds.put(R.id.play, 17);
        sViewsWithIds.put(R.id.play_text, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.dialog_amount, 20);
        sViewsWithIds.put(R.id.dialog_close, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.iv_anim, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public GameCoinFlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private GameCoinFlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watched local field, the nested balance binding. Arguments follow the
        // parent constructor's order; for example the first, amount, is bindings[12].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read from the root and from the include's container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Checked after this binding's own flags, so a change that is pending only inside the
        // include still counts.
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
