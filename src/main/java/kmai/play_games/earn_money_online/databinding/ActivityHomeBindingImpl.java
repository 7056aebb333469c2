/*
 * Binds the home screen layout to typed view references. The constructor resolves 27 view slots
 * from the inflated tree using a static table that maps view ids to slot numbers, then passes them
 * to the superclass constructor in that constructor's parameter order. No variables or observable
 * fields are bound. setVariable, onFieldChange and executeBindings therefore only report or reset
 * state. Pending work is a single dirty-flag word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * No included sub-layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root
     * view, which is later read as homeFrame from bindings[0]. The table fills slots 1 to 26, so
     * every slot number must stay below the array size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.home_titleView, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.back, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.myTokens, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.freeTokens, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.deposit, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.image_deposit, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.withdraw, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.image_withdraw, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.games, 10);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.imageView, 11);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.titleView, 12);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.prize_pool, 13);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.image_prize_pool, 14);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.ranks, 15);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.image_ranks, 16);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.daily_reward, 17);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.daily_gift, 18);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.image_daily_reward, 19);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.text_daily_reward, 20);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.invite, 21);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.image_invite, 22);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.profile, 23);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.image_profile, 24);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.support, 25);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.image_support, 26);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: root slot 0 plus the highest table slot 26, plus one. Adding a
        // view to the table with slot 27 would need this count raised to 28, or the slot falls
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the superclass field order, not slot order. For
        // example, the first view argument is bindings[3] (back), and homeFrame is bindings[0].
        // The 0 is the local observable field count, which is why onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[8]
        );
        // Clears the root's own tag before setRootTag stores this binding on the root view, so the
        // root's tag holds the binding.
        this.homeFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first rebind pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used and stands for "everything invalid". requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id and value are ignored and the call still reports
        // success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to views. Resetting the flag to 0 is the whole effect, and afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
