/*
 * Connects the tile-tap layout to the fields declared in ActivityGameTileTapBinding. The static id
 * table and mapBindings collect the layout's views into a 29-slot array. The private constructor
 * casts each slot and passes it to the parent in parameter order. The class declares no variables
 * or observed fields, so binding work reduces to setting and clearing a single dirty flag.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class ActivityGameTileTapBindingImpl extends ActivityGameTileTapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root view and ids fill slots 1 to 28. That gives the 29 slots that
        // mapBindings is asked for: 1 root plus 28 ids. Adding a view id means growing that count
        // to match.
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
        sViewsWithIds.put(R.id.tile_1, 10);
        sViewsWithIds.put(R.id.tile_1_image, 11);
        sViewsWithIds.put(R.id.tile_2, 12);
        sViewsWithIds.put(R.id.tile_2_image, 13);
        sViewsWithIds.put(R.id.tile_3, 14);
        sViewsWithIds.put(R.id.tile_3_image, 15);
        sViewsWithIds.put(R.id.tile_4, 16);
        sViewsWithIds.put(R.id.tile_4_image, 17);
        sViewsWithIds.put(R.id.tile_5, 18);
        sViewsWithIds.put(R.id.tile_5_image, 19);
        sViewsWithIds.put(R.id.tile_6, 20);
        sViewsWithIds.put(R.id.tile_6_image, 21);
        sViewsWithIds.put(R.id.tile_7, 22);
        sViewsWithIds.put(R.id.tile_7_image, 23);
        sViewsWithIds.put(R.id.tile_8, 24);
        sViewsWithIds.put(R.id.tile_8_image, 25);
        sViewsWithIds.put(R.id.tile_9, 26);
        sViewsWithIds.put(R.id.tile_9_image, 27);
        sViewsWithIds.put(R.id.score_text, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGameTileTapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityGameTileTapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, scoreText is slot 28 but the sixth
        // argument, and timeAnimation (slot 8) is passed before timer (slot 7). Each tile is
        // followed by its image: slot 10 then 11, up to slot 26 then 27.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag so that setRootTag can store this binding on the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so a pending binding is reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the pending check below treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the flag, and then
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
