/*
 * Resolves the right-swipe layout's views into the superclass fields. Fourteen ids map to slots 1
 * to 14, mapBindings fills a fifteen-entry array with the root in slot 0, and the private
 * constructor casts each slot by position. A single dirty flag under the instance lock tracks
 * pending work. It starts all ones, invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports any nonzero value, and executeBindings clears it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class ActivityGameRightSwipeBindingImpl extends ActivityGameRightSwipeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table, not the superclass field order. swipe_animation_holder is 13
        // and swipe_animation is 14, so the constructor reads bindings[14] before bindings[13].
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
        sViewsWithIds.put(R.id.arrowCard, 10);
        sViewsWithIds.put(R.id.arrowImage, 11);
        sViewsWithIds.put(R.id.score_text, 12);
        sViewsWithIds.put(R.id.swipe_animation_holder, 13);
        sViewsWithIds.put(R.id.swipe_animation, 14);
    }

    public ActivityGameRightSwipeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the largest slot in the table. Adding an id needs both a new slot
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGameRightSwipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's tag, records this binding on the root, then schedules the first
        // rebind.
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
        // Nothing observable is registered (local field count 0), so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Binding work here is only clearing the flag, which makes hasPendingBindings false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
