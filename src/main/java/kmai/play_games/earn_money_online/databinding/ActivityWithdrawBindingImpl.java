/*
 * Builds the concrete binding for activity_withdraw. The public constructor has mapBindings walk
 * the inflated tree once and fill a twenty-slot array by the static id-to-slot table. The private
 * constructor casts each slot into the matching superclass field, keeps slot 0 as the root layout
 * and requests a first rebind. With no variables or observables, the dirty flag only records
 * whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout. The highest slot is 19, so mapBindings is given 20.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, not the field order. For example, banktransfer is put in slot
        // 19 and is the seventh view argument below, read from bindings[19].
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.back, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.myBalanceLayout, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.balanceTitle, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.balanceLayout, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.tokens, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.progress, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.pending, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.pendingTokens, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.amountProcessing, 10);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.lowTokens, 11);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.lowTokensText, 12);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.methods, 13);
        // A new view needs three changes: an entry here, a larger count in mapBindings, and a cast
        // at the right position in the private constructor. Changing only some of these leaves its
        // field null or casts the wrong view.
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.amountUSDT, 14);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.binance, 15);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.amountPKR, 16);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.jazzcash, 17);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.easypaisa, 18);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.banktransfer, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, which is alphabetical by field name,
        // not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root LinearLayout is held only here, not as a public field. Its tag is cleared, and
        // setRootTag ties this binding to the root view so a later bind on it returns this object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one bit and calling requestRebind asks the base class to run
                // executeBindings later rather than at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read inside the same lock that invalidateAll and executeBindings use to
        // write it. It starts with every bit set, so this is true even before the constructor's
        // invalidateAll replaces it with 0x1.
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
        // Always false: with 0 local fields passed to the superclass, nothing is observed.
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
