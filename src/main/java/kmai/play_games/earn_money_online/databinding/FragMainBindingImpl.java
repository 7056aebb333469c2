/*
 * Connects an inflated view tree to the typed fields of FragMainBinding. A static table gives each
 * view with an id a slot number. The public constructor walks the tree once into a 20-slot array,
 * and the private one passes those slots up and keeps slot 0 as the root scroll view. No variables
 * or observed fields exist, so the dirty flag only tracks whether a rebind is pending, and a
 * rebind just clears it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public class FragMainBindingImpl extends FragMainBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers for the views with ids, 1 through 19; slot 0 is kept for the root, which is
        // why 20 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTokens, 1);
        sViewsWithIds.put(R.id.freeTokens, 2);
        sViewsWithIds.put(R.id.freeTokensText, 3);
        sViewsWithIds.put(R.id.deposit, 4);
        sViewsWithIds.put(R.id.image_deposit, 5);
        sViewsWithIds.put(R.id.withdraw, 6);
        sViewsWithIds.put(R.id.image_withdraw, 7);
        sViewsWithIds.put(R.id.dailyTokens, 8);
        sViewsWithIds.put(R.id.dailyTokensText, 9);
        sViewsWithIds.put(R.id.dailyTokensTimer, 10);
        sViewsWithIds.put(R.id.coinFlip, 11);
        sViewsWithIds.put(R.id.image_coin_flip, 12);
        sViewsWithIds.put(R.id.matchCards, 13);
        sViewsWithIds.put(R.id.image_match_cards, 14);
        sViewsWithIds.put(R.id.more, 15);
        sViewsWithIds.put(R.id.imageView, 16);
        sViewsWithIds.put(R.id.titleView, 17);
        sViewsWithIds.put(R.id.playersView, 18);
        sViewsWithIds.put(R.id.staking, 19);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings visits the tree under root once and returns an array with each listed view at
     * its slot and the root at slot 0.
     */
    public FragMainBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragMainBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 11
        // (coinFlip) and myTokens from slot 1 is fifteenth. Changing a slot number above means
        // changing its index here too. The 0 is the count of observed fields.
        super(
                bindingComponent,
                root,
                0,

                ((androidx.cardview.widget.CardView) bindings[11]),
                ((android.widget.LinearLayout) bindings[8]),
                ((android.widget.TextView) bindings[9]),
                ((android.widget.TextView) bindings[10]),
                ((androidx.cardview.widget.CardView) bindings[4]),
                ((android.widget.LinearLayout) bindings[2]),
                ((android.widget.TextView) bindings[3]),
                ((android.widget.ImageView) bindings[12]),
                ((android.widget.ImageView) bindings[5]),
                ((android.widget.ImageView) bindings[14]),
                ((android.widget.ImageView) bindings[16]),
                ((android.widget.ImageView) bindings[7]),
                ((androidx.cardview.widget.CardView) bindings[13]),
                ((android.widget.LinearLayout) bindings[15]),
                ((android.widget.TextView) bindings[1]),
                ((android.widget.TextView) bindings[18]),
                ((android.widget.LinearLayout) bindings[19]),
                ((android.widget.TextView) bindings[17]),
                ((androidx.cardview.widget.CardView) bindings[6])
        );
        // initialize
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so it can be found
        // from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field's all-ones initializer runs once super returns and is replaced here by 1
            // during construction; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so hasPendingBindings stays true until
        // that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flag, and hasPendingBindings
        // reads false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
