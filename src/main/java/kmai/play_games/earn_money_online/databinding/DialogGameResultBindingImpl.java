/*
 * Concrete data binding for dialog_game_result. Its constructor maps the inflated tree into an
 * array of views indexed by slot, passes them to the parent constructor, and links the root to
 * this binding. The layout binds no variables and observes no fields, so the rebind cycle only
 * toggles mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it. Each access to mDirtyFlags is synchronized
 * on the binding, so these three methods never interleave their reads and writes.
 */
package kmai.play_games.earn_money_online.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import kmai.play_games.earn_money_online.R;

public class DialogGameResultBindingImpl extends DialogGameResultBinding {

    /**
     * This is null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the fifteen ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.share_layout, 2);
        sViewsWithIds.put(R.id.game, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.result_image, 6);
        sViewsWithIds.put(R.id.user_layout, 7);
        sViewsWithIds.put(R.id.image1, 8);
        sViewsWithIds.put(R.id.name1, 9);
        sViewsWithIds.put(R.id.score1, 10);
        sViewsWithIds.put(R.id.image2, 11);
        sViewsWithIds.put(R.id.name2, 12);
        sViewsWithIds.put(R.id.score2, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.iv_anim, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogGameResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen mapped views. For example, R.id.score2
        // lands in slot 13 and becomes the score2 field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogGameResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: description comes from
        // slot 5 and game from slot 3. Any change to sViewsWithIds needs matching indices and
        // casts here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (CircleImageView) bindings[8]
            , (CircleImageView) bindings[11]
            , (SVGAImageView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read. setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, so it starts with a pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces any earlier flags rather than adding to them. Bit 0 is
                // the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading inside the lock sees the latest value written by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so any variableId is ignored and the call still returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can ever require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the dirty state.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction. This
     * initializer runs after the parent constructor and before the rest of this class's
     * constructor body, where invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
