/*
 * Resolves the reaction layout's views into the superclass fields. Eleven ids map to slots 1 to
 * 11, mapBindings fills a twelve-entry array with the root at slot 0, and the private constructor
 * casts the slots by position. A dirty flag under the instance lock records pending work.
 * Construction ends with invalidateAll setting the flag to 1 and requesting a rebind, and
 * executeBindings only clears it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class ActivityGameReactionBindingImpl extends ActivityGameReactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay below the count of 12 passed to mapBindings. For example,
        // R.id.tap_text maps to 10, so bindings[10] becomes tapText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ImagePlayer1, 3);
        sViewsWithIds.put(R.id.NamePlayer1, 4);
        sViewsWithIds.put(R.id.ImagePlayer2, 5);
        sViewsWithIds.put(R.id.NamePlayer2, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.time_animation, 8);
        sViewsWithIds.put(R.id.timerText, 9);
        sViewsWithIds.put(R.id.tap_text, 10);
        sViewsWithIds.put(R.id.score_text, 11);
    }

    public ActivityGameReactionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGameReactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's tag, records this binding on the root, then schedules a first rebind.
        this.gameScreen.setTag(null);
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
            // Any nonzero flag counts as pending, including the all-ones start value.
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
