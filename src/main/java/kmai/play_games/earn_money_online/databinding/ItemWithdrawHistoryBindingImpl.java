/*
 * Concrete binding for the withdraw-history row. It gathers the root and six id'd views into an
 * array and passes them to the parent constructor in that constructor's parameter order. No
 * variables or observable fields are bound, so the dirty flag only says a rebind is pending, and
 * `executeBindings` just resets it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kmai.play_games.earn_money_online.R;

public class ItemWithdrawHistoryBindingImpl extends ItemWithdrawHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 6. Slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.method, 1);
        sViewsWithIds.put(R.id.tokens, 2);
        sViewsWithIds.put(R.id.fee, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.amount, 6);
    }

    public ItemWithdrawHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots means the root plus six ids. `sIncludes` is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: `amount` comes from slot 6, `fee` from 3, and
        // `depositItem` from 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag, then tags the root with this binding so the framework can find
        // the binding from the view.
        this.depositItem.setTag(null);
        setRootTag(root);
        // Sets a single pending bit in place of the all-ones initial value and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id but keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view writes, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
