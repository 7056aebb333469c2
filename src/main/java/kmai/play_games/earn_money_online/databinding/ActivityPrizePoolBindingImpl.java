/*
 * Concrete binding for the prize pool layout. It maps ten view ids to slots 1 to 10, collects 11
 * slots from the inflated tree, and passes ten to the parent's fields in parameter order, keeping
 * the root LinearLayout privately. No variables or observable fields are bound. Its rebind cycle
 * only sets and clears a dirty-flag word: invalidateAll sets it and requests a rebind, and
 * executeBindings resets it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrizePoolBindingImpl extends ActivityPrizePoolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 hold the named views, including the two guidelines at slots 4 and 6. Slot 0 is
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.prize, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.date, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.r_g_1, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.rule_1_percentage, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.r_g_3, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.rule_3_percentage, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.rankTokens, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.progress, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.recyclerView, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrizePoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 plus the ten table slots. The size must stay above the highest table
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPrizePoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters. date comes from slot 3 and prize from slot 2, and
        // rG1 and rG3 come from slots 4 and 6. Same-typed lines swapped would still compile.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // The root LinearLayout is held privately. Its tag is cleared before setRootTag stores the
        // binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 flags the whole layout as stale before requestRebind schedules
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
        // The layout declares no variables, so this accepts and ignores any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields, a change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags to 0 is all the rebind does, and it leaves hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
