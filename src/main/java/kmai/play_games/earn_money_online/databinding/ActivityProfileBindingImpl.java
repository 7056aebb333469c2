/*
 * Finds every view of activity_profile in one pass over the tree and hands them to
 * ActivityProfileBinding. sViewsWithIds gives each view id a slot number. mapBindings walks the
 * inflated tree and fills a 34-slot array, with slot 0 holding the root LinearLayout. The layout
 * binds no variables and observes nothing, so the rebind cycle is one dirty flag: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports it. All three touch the flag
 * only while holding this object's lock.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. The slots here run from 1 to
     * 33, so the 34 passed to mapBindings below is the highest slot plus one, leaving room for the
     * root at 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.avatar, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.changeAvatar, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.name, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.rank, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.email, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.country, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.invitedBy, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.myCode, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.codeHolder, 10);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.progress, 11);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.codeInput, 12);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.codeBtn, 13);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.referralBonusAds, 14);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.remainingAds, 15);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.adsText, 16);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.timerText, 17);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.linkedAccountsText, 18);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.linkedAccounts, 19);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.binanceHolder, 20);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.binance, 21);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.jazzCashHolder, 22);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.jazzCash, 23);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.easyPaisaHolder, 24);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.easyPaisa, 25);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.bankHolder, 26);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.bank, 27);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.history, 28);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.deposits, 29);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.withdraws, 30);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.referrals, 31);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.adjustments, 32);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.log_out, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Runs mapBindings inside the this(...) call because super(...) must be the first statement.
     * Resolving the views as an argument is the only way to have them ready before the superclass
     * constructor receives them.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast reads the slot registered for that field's
        // id: adjustments is slot 32, so bindings[32] comes first. A view of a different type in
        // the layout fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root. This must happen before setRootTag, which
        // stores this binding on the root so bind and DataBindingUtil.getBinding can find it
        // later; in the reverse order the null would erase the stored binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass is scheduled. With no expressions, that pass
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executePendingBindings for a later
        // frame instead of running it here.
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
