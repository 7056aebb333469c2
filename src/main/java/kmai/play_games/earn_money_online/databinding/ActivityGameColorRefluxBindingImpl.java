/*
 * Builds the color-reflux binding from an inflated view tree. A static table maps sixteen view ids
 * to slots 1 to 16, mapBindings fills a seventeen-entry array with the root in slot 0, and the
 * private constructor casts each slot into the matching superclass field. A single dirty flag,
 * guarded by the instance lock, starts with all bits set and is set to 1 by invalidateAll at the
 * end of construction. executeBindings only clears that flag.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class ActivityGameColorRefluxBindingImpl extends ActivityGameColorRefluxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array from mapBindings. Slot 0 is kept for the
        // root, so the ids take 1 to 16, and the array size passed in the public constructor must
        // be 17.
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
        sViewsWithIds.put(R.id.colorWord, 10);
        sViewsWithIds.put(R.id.buttonsLayout, 11);
        sViewsWithIds.put(R.id.btnRed, 12);
        sViewsWithIds.put(R.id.btnGreen, 13);
        sViewsWithIds.put(R.id.btnBlue, 14);
        sViewsWithIds.put(R.id.btnYellow, 15);
        sViewsWithIds.put(R.id.score_text, 16);
    }

    public ActivityGameColorRefluxBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGameColorRefluxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position. For example, R.id.btnRed maps to 12, so bindings[12] becomes
        // btnRed. Any change to a table entry must be mirrored in this argument list.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.gameScreen.setTag(null);
        // setRootTag stores this binding on the root view so later lookups of the root find it.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it marks a full rebind as pending until
                // executeBindings runs.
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
