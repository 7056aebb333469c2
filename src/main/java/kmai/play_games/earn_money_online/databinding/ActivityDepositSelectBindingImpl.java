/*
 * Connects the views of the deposit-select layout to the fields of its abstract parent binding and
 * keeps the dirty flag that the binding library's rebind cycle reads. The static table gives each
 * view id a slot. The public constructor has mapBindings fill a 14-slot array from the inflated
 * tree, and the private constructor casts the slots into the parent's fields, tags the root with
 * this binding and marks it dirty. No variables or observed fields feed any view, so a rebind only
 * clears the flag.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDepositSelectBindingImpl extends ActivityDepositSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot in the bindings array where mapBindings puts the view with that
        // id; slot 0 is kept for the root layout, so the indices start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.tokens, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.bonusText, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.bonusView, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.bonus, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.progress, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.methods, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.amountUSDT, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.binance, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.amountPKR, 10);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.jazzcash, 11);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.easypaisa, 12);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.banktransfer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 14 must be larger than every index in the table, whose highest is 13; adding an id
     * at index 14 also means raising the count to 15.
     */
    public ActivityDepositSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDepositSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which is sorted by field
        // name, not the slot order: amountPKR comes first and is slot 10, and amountUSDT comes
        // second and is slot 8. A local field count of 0 means no observable objects are tracked,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root LinearLayout arrives in slot 0 and is kept privately, because the parent
        // declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Every read and write of mDirtyFlags locks this binding, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
