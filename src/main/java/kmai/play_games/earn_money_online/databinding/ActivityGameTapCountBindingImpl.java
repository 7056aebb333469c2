/*
 * Binds the tap-count screen's layout to its view fields. A static table gives each view id a slot
 * number, and the public constructor walks the layout into an array with that many slots. The
 * private constructor then casts each slot into the parent class's fields. No variables or
 * observed fields exist here, so the dirty flag only records whether a rebind is still pending
 * after invalidateAll, and executeBindings just clears it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class ActivityGameTapCountBindingImpl extends ActivityGameTapCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 11. That is why
        // mapBindings below is asked for 12 slots: 1 root plus 11 ids.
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
        sViewsWithIds.put(R.id.tapButton, 10);
        sViewsWithIds.put(R.id.score_text, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGameTapCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGameTapCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 3
        // comes first and slot 1 comes last. If the layout holds a view of another type in a slot,
        // that cast throws ClassCastException. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (kmai.play_games.earn_money_online.helper.BounceButton) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones flag
        // value with 1 and queues a rebind.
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
        // Accepts any variable id and stores nothing, always reporting true.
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
