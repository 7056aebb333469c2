/*
 * Fills the coin-flip binding's fields from a 14-slot array that mapBindings builds using the
 * static id table, tags the root, and keeps one dirty flag for the library's rebind cycle. The
 * constructor calls invalidateAll, which flags a rebind, and executeBindings only clears that flag
 * because no variables or observed fields feed the views.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGameCoinFlipBindingImpl extends ActivityGameCoinFlipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices run from 1 to 13, with slot 0 kept for the root. front_side and
        // front_side_text take 9 and 10, and back_side and back_side_text take 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.header, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.ImagePlayer1, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.NamePlayer1, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.ImagePlayer2, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.NamePlayer2, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.coinImage, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.sidesLayout, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.front_side, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.front_side_text, 10);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.back_side, 11);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.back_side_text, 12);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.play, 13);
    }

    public ActivityGameCoinFlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is the highest index, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGameCoinFlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backSide is passed fifth but sits in slot 11, because the arguments follow the parent's
        // parameter order, which is sorted by field name, not by slot.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // gameScreen holds the root from slot 0, so its tag is cleared through that field after
        // super has assigned it.
        this.gameScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit under the lock before asking for a rebind.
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
        // Resets the flag so that hasPendingBindings returns false; there is nothing else to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
