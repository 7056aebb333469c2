/*
 * Binds the EasyPaisa withdraw dialog's layout to its typed view fields by filling a 15-slot array
 * from view ids and passing those views, reordered, to the superclass constructor. No variables or
 * observed fields exist. A long dirty flag, guarded by the instance lock, therefore tracks only
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogWithdrawEasypaisaBindingImpl extends DialogWithdrawEasypaisaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots; the numbers here must match the indexes read in the
     * private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout. The highest slot is 14, so mapBindings is given 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.dialog_close, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.amountPKR, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.epTitleLayout, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.epTitle, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.epNumberLayout, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.epNumber, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.withdrawTokensLayout, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.withdrawTokens, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.feeTitle, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.feeAmount, 10);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.receiveAmountTitle, 11);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.receiveAmount, 12);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.progress, 13);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.withdrawSubmit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWithdrawEasypaisaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot in sViewsWithIds; a smaller size would leave no
        // room for slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawEasypaisaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, which is alphabetical by field name,
        // not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind once the fields and root tag are in place.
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
            // Any nonzero value counts as pending, including the all-ones value a field holds
            // before invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are not looked at.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is nothing observed to report a change
        // for.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only zeroes the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
