/*
 * Concrete binding for the invite layout. It walks the inflated tree once, collecting 10 view
 * slots, hands nine of them to the parent class's fields, and keeps the root LinearLayout
 * privately. The layout has no variables or observable fields, so rebinding only resets a
 * dirty-flag word. invalidateAll sets that word and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package kmai.play_games.earn_money_online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the nine view ids to slots 1 to 9. Slot 0 is the root and needs no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.referral_tokens, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.user_tokens, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.myCode, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.refsCopy, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.facebook, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.telegram, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.whatsapp, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.history, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 covers the root slot 0 plus slots 1 to 9. A new table entry needs a
        // matching increase here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters. For example, facebook comes first
        // from slot 6 and the toolbar from slot 1. Swapping two lines of the same type would
        // compile but wire the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
        );
        // The root LinearLayout has no public field, so it is kept here. Its tag is cleared before
        // setRootTag stores the binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 stands for the whole layout needing a rebind. requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every call succeeds without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, this always declines to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire rebind, because no expressions write to views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
