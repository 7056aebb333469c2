/*
 * Connects the ranks screen's inflated tree, rooted at a NestedScrollView, to its binding by
 * finding each view with an id once and passing it to the parent constructor. The static table
 * gives each id a slot in the array that mapBindings fills; slot 0 is the root. The layout
 * declares no variables and watches no fields, so binding work is only dirty-flag bookkeeping:
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings clears the
 * mark.
 */
package kmai.play_games.earn_money_online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class FragRanksBindingImpl extends FragRanksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no included-layout table.
        sIncludes = null;
        // Slots run 1 to 17 with no gaps; with slot 0 for the root that gives the array size of 18
        // passed to mapBindings, which must grow if an id is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ranks, 1);
        sViewsWithIds.put(R.id.avatar2, 2);
        sViewsWithIds.put(R.id.rank2, 3);
        sViewsWithIds.put(R.id.name2, 4);
        sViewsWithIds.put(R.id.icon2, 5);
        sViewsWithIds.put(R.id.reward2, 6);
        sViewsWithIds.put(R.id.avatar1, 7);
        sViewsWithIds.put(R.id.rank1, 8);
        sViewsWithIds.put(R.id.name1, 9);
        sViewsWithIds.put(R.id.icon1, 10);
        sViewsWithIds.put(R.id.reward1, 11);
        sViewsWithIds.put(R.id.avatar3, 12);
        sViewsWithIds.put(R.id.rank3, 13);
        sViewsWithIds.put(R.id.name3, 14);
        sViewsWithIds.put(R.id.icon3, 15);
        sViewsWithIds.put(R.id.reward3, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragRanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragRanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of watched local fields. Arguments follow the parent constructor's
        // parameter order, not slot order: the first is bindings[7], the avatar1 view, and the
        // last is bindings[1], top_ranks.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x1 is the only bit ever set.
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
        // No variables are declared, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor body replaces it with 0x1 before any rebind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
