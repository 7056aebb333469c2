/*
 * Resolves the activity_referrals views in one pass and passes them to ActivityReferralsBinding.
 * mapBindings fills a 10-slot array by the id-to-slot table, with the root LinearLayout at slot 0.
 * The layout has no variables, so binding state is one dirty flag: invalidateAll sets it and
 * executeBindings clears it, both under this object's lock.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReferralsBindingImpl extends ActivityReferralsBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.received_layout, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.received, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.pending_layout, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.pending, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.recyclerView, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.progress, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.load, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.empty, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityReferralsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one for the root. The lookup sits inside this(...)
        // because super(...) must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReferralsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in the layout whose type differs from its cast fails with ClassCastException. The
        // 0 means no observables.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Must come before setRootTag: clearing the tag afterwards would remove the binding that
        // setRootTag stores on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough because nothing else changes; it is shared under one lock with
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for later and runs outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
