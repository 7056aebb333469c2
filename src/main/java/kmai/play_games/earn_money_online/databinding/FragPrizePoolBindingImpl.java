/*
 * Fills the fields of FragPrizePoolBinding from an inflated tree. A static table numbers the 11
 * views with ids. The public constructor maps the tree into a 12-slot array with the root at slot
 * 0, and the private one hands the slots up in the superclass's parameter order. With no variables
 * or observed fields, the dirty flag only records whether a rebind is pending.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class FragPrizePoolBindingImpl extends FragPrizePoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        // Slots 1 to 11 follow the table order, e.g. prize is 1 and date is 2. Slot 0 is the root,
        // hence 12 slots below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prize, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.r_g_1, 3);
        sViewsWithIds.put(R.id.rule_1_percentage, 4);
        sViewsWithIds.put(R.id.r_g_2, 5);
        sViewsWithIds.put(R.id.rule_2_percentage, 6);
        sViewsWithIds.put(R.id.r_g_3, 7);
        sViewsWithIds.put(R.id.rule_3_percentage, 8);
        sViewsWithIds.put(R.id.rankTokens, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks root once and returns the 12-slot array.
     */
    public FragPrizePoolBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragPrizePoolBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Order follows the superclass parameters, not slots: date comes first from bindings[2],
        // and prize comes second from bindings[1]. Each Guideline slot (3, 5, 7) sits just before
        // the rule_N_percentage slot (4, 6, 8) in the table. The 0 means nothing is observed.
        super(
                bindingComponent,
                root,
                0,

                ((android.widget.TextView) bindings[2]),
                ((android.widget.TextView) bindings[1]),
                ((android.widget.ProgressBar) bindings[10]),
                ((androidx.constraintlayout.widget.Guideline) bindings[3]),
                ((androidx.constraintlayout.widget.Guideline) bindings[5]),
                ((androidx.constraintlayout.widget.Guideline) bindings[7]),
                ((android.widget.TextView) bindings[9]),
                ((androidx.recyclerview.widget.RecyclerView) bindings[11]),
                ((android.widget.TextView) bindings[4]),
                ((android.widget.TextView) bindings[6]),
                ((android.widget.TextView) bindings[8])
        );
        // initialize
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced by 1 here; either value counts as
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings, so the flag stays set until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that guards the writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and answers true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a rebind only clears the flag, and hasPendingBindings becomes
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
