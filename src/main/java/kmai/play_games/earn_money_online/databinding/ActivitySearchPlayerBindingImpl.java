/*
 * Builds the concrete binding for the activity_search_player layout. The public constructor has
 * mapBindings walk the inflated tree once and place each view into an 18-slot array, using the
 * id-to-slot table from the static block. The private constructor then casts those slots into the
 * superclass fields. No variables or observables are bound, so the dirty flag only records whether
 * a rebind was requested, and executeBindings just clears it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchPlayerBindingImpl extends ActivitySearchPlayerBinding  {

    /**
     * A null sIncludes tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout. The highest slot is 17, so mapBindings is given 18.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its array slot. A view whose id is left out here is never
        // put into the array, so its field would receive null.
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.back, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.gameName, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.myImage, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.myName, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.tvSearchPlayer, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.dialog_amount, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.dialog_close, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.recyclerView, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.nextScreen, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.playerImage1, 10);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.playerName1, 11);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.versus, 12);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.playerImage2, 13);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.playerName2, 14);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.timer, 15);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.time_animation, 16);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.timerText, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with R.id.versus lands in bindings[12] because of the table above, and
        // the private constructor reads it from that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Traced order: gameName is the fourth view argument but is read from slot 2, and versus, the
     * last argument, from slot 12. Passing 0 local fields matches onFieldChange never reporting a
     * change.
     */
    private ActivitySearchPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, which is alphabetical by field name,
        // not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            );
        // Slot 0 is the root itself. Its tag from the processed layout is cleared, and setRootTag
        // then records this binding on the root, so a later bind or getBinding on that view
        // returns this object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so a rebind is requested only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. Setting it keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, because the field starts with every bit set. It is true again
        // after each invalidateAll, until executeBindings writes 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored. The method returns true for any id and value.
     */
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
