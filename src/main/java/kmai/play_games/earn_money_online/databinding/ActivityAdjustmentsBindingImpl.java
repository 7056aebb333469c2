/*
 * Builds the activity_adjustments binding in three steps: a static table gives each view that has
 * an ID a slot, the public constructor has the library walk the root view to fill a ten-slot
 * array, and the private constructor hands those slots to the parent's fields. The layout declares
 * no variables and no expressions, so the rebind cycle only tracks one dirty bit. invalidateAll
 * sets that bit and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package kmai.play_games.earn_money_online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class ActivityAdjustmentsBindingImpl extends ActivityAdjustmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view. Every ID here must map to a slot below the size passed
        // to mapBindings, which is 10, covering slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.plus_layout, 2);
        sViewsWithIds.put(R.id.plus, 3);
        sViewsWithIds.put(R.id.minus_layout, 4);
        sViewsWithIds.put(R.id.minus, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.load, 8);
        sViewsWithIds.put(R.id.empty, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdjustmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAdjustmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot. For example, R.id.empty was put in slot 9, so bindings[9]
        // becomes the empty field. Each cast throws if the layout's view type changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 holds the root view, which is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it replaces the all-ones starting value, and any
                // nonzero value counts as pending.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
