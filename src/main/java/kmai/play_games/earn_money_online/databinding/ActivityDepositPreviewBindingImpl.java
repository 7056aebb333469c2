/*
 * Builds the activity_deposit_preview binding: a static table assigns slots 1 to 13 to the views
 * that have IDs, mapBindings walks the root view into a fourteen-slot array, and the private
 * constructor forwards those slots to the parent's fields in parameter order. The layout has no
 * variables or expressions, so the binding keeps only a dirty bit. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package kmai.play_games.earn_money_online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class ActivityDepositPreviewBindingImpl extends ActivityDepositPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays free for the root view. The size passed to mapBindings must be one more
        // than the highest slot, so 13 here needs 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.titleCost, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.bankDetails, 4);
        sViewsWithIds.put(R.id.readInstructions, 5);
        sViewsWithIds.put(R.id.bankName, 6);
        sViewsWithIds.put(R.id.bank_name_text, 7);
        sViewsWithIds.put(R.id.accountTitle, 8);
        sViewsWithIds.put(R.id.account_title_text, 9);
        sViewsWithIds.put(R.id.accountNumber, 10);
        sViewsWithIds.put(R.id.account_number_text, 11);
        sViewsWithIds.put(R.id.copyNumber, 12);
        sViewsWithIds.put(R.id.sendScreenshot, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDepositPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDepositPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.accountNumber sits in slot 10 and is the first argument, and
        // R.id.bank_name_text in slot 7 becomes the bankNameText field. Swapping two TextView
        // slots would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root view, a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view, so a lookup from that view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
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
        // The layout has no variables, so nothing is kept, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
