/*
 * Builds the activity_ranks binding by resolving all views in one tree walk and passing them to
 * ActivityRanksBinding. sViewsWithIds maps each id to a slot, mapBindings fills a 20-slot array
 * with the root LinearLayout at 0, and the constructor casts each slot into its field. No
 * variables or observables exist, so the binding tracks only a single dirty bit. invalidateAll
 * sets it and executeBindings clears it, both under this object's lock.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRanksBindingImpl extends ActivityRanksBinding  {

    /**
     * No included layouts, so no nested bindings are made.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.title, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.top_ranks, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.avatar2, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.rank2, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.name2, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.icon2, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.reward2, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.avatar1, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.rank1, 10);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.name1, 11);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.icon1, 12);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.reward1, 13);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.avatar3, 14);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.rank3, 15);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.name3, 16);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.icon3, 17);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.reward3, 18);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.recyclerView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityRanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 to 19: the root plus the 19 ids above. The lookup happens inside
        // this(...) because nothing may run before super(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: avatar1 comes first in the field order but reads bindings[9], its registered
        // slot. A layout view of another type fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding there. Reversing the
        // two calls would erase the stored binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules one pass; since there are no expressions, it only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses a single bit, shared under the same lock as hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock. This only schedules executePendingBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
