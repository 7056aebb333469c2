/*
 * Concrete binding for the deposit preview layout. It maps eleven view ids to slots, collects 12
 * slots from the inflated tree including the root, and passes eleven of them to the parent's
 * fields in parameter order. The layout carries no variables or observable fields, so the binding
 * cycle is only a dirty-flag word. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings checks it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityJcDepositPreviewBindingImpl extends ActivityJcDepositPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each layout id maps to a slot from 1 to 11. Slot 0 is always the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.titleCost, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.amount, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.jazzCashPayment, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.readInstructions, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.accountTitle, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.account_title_text, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.tillId, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.account_number_text, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.copyTillId, 10);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.sendScreenshot, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJcDepositPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root 0 plus table slots 1 to 11. The size must exceed the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityJcDepositPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments must match the parent constructor order. For example,
        // accountNumberText is slot 9 and goes first, and titleCost is slot 2 and goes tenth. All
        // but the toolbar are TextViews, so a misordered line would still compile.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // The root LinearLayout has no public field and is held here. Its tag is cleared before
        // setRootTag stores the binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 means the whole layout is stale. requestRebind arranges for executeBindings to
            // run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, including the field's all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value are dropped and success is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are tracked, so changes are never acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because no bound expressions write to views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
