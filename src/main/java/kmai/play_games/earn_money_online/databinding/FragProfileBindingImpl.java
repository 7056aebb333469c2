/*
 * Fills the 27 fields of FragProfileBinding from an inflated tree. A static table numbers the
 * views with ids from 1 to 27. The public constructor maps the tree into a 28-slot array with the
 * root scroll view at slot 0. The private constructor then hands the slots up in the superclass's
 * field-name order. Nothing is observed and no variables are held, so the dirty flag only marks a
 * pending rebind, and a rebind clears it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class FragProfileBindingImpl extends FragProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        // Slots follow the table order: avatar is 1 and log_out is 27, whose view becomes the
        // logOut field. Slot 0 is the root, so 28 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.changeAvatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.country, 5);
        sViewsWithIds.put(R.id.invitedBy, 6);
        sViewsWithIds.put(R.id.myCode, 7);
        sViewsWithIds.put(R.id.codeHolder, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.codeInput, 10);
        sViewsWithIds.put(R.id.codeBtn, 11);
        sViewsWithIds.put(R.id.specialCodeHolder, 12);
        sViewsWithIds.put(R.id.progressSpecial, 13);
        sViewsWithIds.put(R.id.codeInputSpecial, 14);
        sViewsWithIds.put(R.id.codeBtnSpecial, 15);
        sViewsWithIds.put(R.id.activeUsers, 16);
        sViewsWithIds.put(R.id.referralUsers, 17);
        sViewsWithIds.put(R.id.linkedAccountsText, 18);
        sViewsWithIds.put(R.id.linkedAccounts, 19);
        sViewsWithIds.put(R.id.binance, 20);
        sViewsWithIds.put(R.id.jazzCashHolder, 21);
        sViewsWithIds.put(R.id.jazzCash, 22);
        sViewsWithIds.put(R.id.easyPaisaHolder, 23);
        sViewsWithIds.put(R.id.easyPaisa, 24);
        sViewsWithIds.put(R.id.bankAccountHolder, 25);
        sViewsWithIds.put(R.id.bankAccount, 26);
        sViewsWithIds.put(R.id.log_out, 27);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks root once and returns the 28-slot array.
     */
    public FragProfileBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragProfileBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot and parameter orders differ. The first argument is bindings[16], which is
        // activeUsers, and the last is bindings[12], which is specialCodeHolder. The two EditTexts
        // come from slots 10 and 14, and the two Buttons from 11 and 15. Swapping an index here
        // still casts cleanly and binds the wrong view. The 0 is the count of observed fields.
        super(
                bindingComponent,
                root,
                0,

                ((android.widget.TextView) bindings[16]),
                ((com.google.android.material.imageview.ShapeableImageView) bindings[1]),
                ((android.widget.TextView) bindings[26]),
                ((android.widget.LinearLayout) bindings[25]),
                ((android.widget.TextView) bindings[20]),
                ((android.widget.ImageView) bindings[2]),
                ((android.widget.Button) bindings[11]),
                ((android.widget.Button) bindings[15]),
                ((android.widget.LinearLayout) bindings[8]),
                ((android.widget.EditText) bindings[10]),
                ((android.widget.EditText) bindings[14]),
                ((android.widget.TextView) bindings[5]),
                ((android.widget.TextView) bindings[24]),
                ((android.widget.LinearLayout) bindings[23]),
                ((android.widget.TextView) bindings[4]),
                ((android.widget.TextView) bindings[6]),
                ((android.widget.TextView) bindings[22]),
                ((android.widget.LinearLayout) bindings[21]),
                ((android.widget.LinearLayout) bindings[19]),
                ((android.widget.TextView) bindings[18]),
                ((android.widget.TextView) bindings[27]),
                ((android.widget.TextView) bindings[7]),
                ((android.widget.TextView) bindings[3]),
                ((android.widget.ProgressBar) bindings[9]),
                ((android.widget.ProgressBar) bindings[13]),
                ((android.widget.TextView) bindings[17]),
                ((android.widget.LinearLayout) bindings[12])
        );
        // initialize
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so it can be found
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initializer's all-ones value with 1; any nonzero value means a rebind
            // is pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so hasPendingBindings stays true
        // meanwhile.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as both writers of the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; true comes back for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind only resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
