/*
 * Connects the activity_daily_withdraw views to the abstract binding and records when they need
 * rebinding. The constructor maps the view tree into a ten-slot array using the include and id
 * tables from the static block. It then passes the slots to the superclass, registers the nested
 * balance binding and requests a first rebind. A change reported by the nested binding sets a bit
 * in mDirtyFlags. executeBindings clears the flags and forwards the pass to the nested binding,
 * and the methods here touch mDirtyFlags only inside synchronized(this).
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDailyWithdrawBindingImpl extends ActivityDailyWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 receives the binding for the included view_user_balance
        // layout, so that layout's children are reached through that binding and not through this
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_balance"},
            new int[] {1},
            new int[] {kmai.play_games.earn_money_online.R.layout.view_user_balance});
        // Maps view ids to slots 2 to 9, and mapBindings puts each matching view at its slot.
        // These numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.info, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.progress, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.spot_holder, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.watch_ads_timer, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.watch_ads, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.watch, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.remaining_spots, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.remaining_spots_text, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDailyWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDailyWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the nested binding seen as slot 0
        // in onFieldChange. Arguments follow the superclass parameter order, not slot order:
        // remainingSpots comes from slot 8 and watch from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (kmai.play_games.earn_money_online.databinding.ViewUserBalanceBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.userBalanceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it instead of OR-ing drops bit 0x1,
                // which loses nothing because executeBindings forwards to the child whatever the
                // flags hold.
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
        // Only field id 0, the whole-object change, marks the child dirty. Any other id returns
        // false and schedules no rebind.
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the pass sets a bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(userBalanceView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBalanceView
        flag 1 (0x2L): null
    flag mapping end*/
}
