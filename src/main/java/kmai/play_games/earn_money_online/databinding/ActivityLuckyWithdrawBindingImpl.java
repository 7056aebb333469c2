/*
 * Connects the activity_lucky_withdraw views to the abstract binding using a three-slot array that
 * holds the root LinearLayout, the included balance binding and the facebook view. The constructor
 * registers the nested binding and invalidates everything. A change in the nested binding sets
 * 0x1, and invalidation sets 0x2. executeBindings clears the flags and forwards to the nested
 * binding, and setVariable refuses every variable.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLuckyWithdrawBindingImpl extends ActivityLuckyWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, slot 1 is the view_user_balance include, and slot 2 is
        // the facebook view listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_balance"},
            new int[] {1},
            new int[] {kmai.play_games.earn_money_online.R.layout.view_user_balance});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.facebook, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLuckyWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLuckyWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the nested binding. facebook comes from slot 2 and
        // userBalanceView from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.userBalanceView);
        setRootTag(root);
        // This must come after all fields are set, because it calls into userBalanceView and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind. The child is invalidated as well, so its views are
                // refreshed in the same pass.
                mDirtyFlags = 0x2L;
        }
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
        if (userBalanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so callers learn that nothing was stored.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userBalanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserBalanceView((kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBalanceView(kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding UserBalanceView, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 0x1. Any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the only work is running the nested binding's pending
        // bindings.
        executeBindingsOn(userBalanceView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBalanceView
        flag 1 (0x2L): null
    flag mapping end*/
}
