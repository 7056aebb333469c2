/*
 * Maps the game-cards layout's views to the parent binding's fields and tracks whether a rebind is
 * pending. The static table assigns each view id a slot, and mapBindings fills a 26-slot array
 * from the inflated tree. The private constructor hands those slots to the parent, whose
 * gameScreen field takes the root from slot 0. Construction ends with invalidateAll, which sets
 * the dirty flag and requests a rebind; executeBindings later only clears the flag, because no
 * variable or observed field feeds any view.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGameCardsBindingImpl extends ActivityGameCardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card slots come in pairs: card_N gets slot 5 + 2N and card_N_image gets slot 6 + 2N,
        // so card_1 takes 7 and 8, and card_9 takes 23 and 24.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not in the table, because it holds the root, which is found through the root
        // itself rather than by id.
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.toolbar, 1);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.header, 2);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.ImagePlayer1, 3);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.NamePlayer1, 4);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.ImagePlayer2, 5);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.NamePlayer2, 6);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_1, 7);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_1_image, 8);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_2, 9);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_2_image, 10);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_3, 11);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_3_image, 12);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_4, 13);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_4_image, 14);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_5, 15);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_5_image, 16);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_6, 17);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_6_image, 18);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_7, 19);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_7_image, 20);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_8, 21);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_8_image, 22);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_9, 23);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.card_9_image, 24);
        sViewsWithIds.put(kmai.play_games.earn_money_online.R.id.play, 25);
    }

    public ActivityGameCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 26 is the highest index, 25 for play, plus one; any new id needs an index
        // below the count, or the count must be raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityGameCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers. ImagePlayer1 is
        // slot 3, ImagePlayer2 comes second but is slot 5, and slot 4 goes to NamePlayer1 in third
        // place. Slot 0 is passed near the end as gameScreen.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // There is no separate mboundView0 field here, because the root is exposed as gameScreen;
        // its tag can only be cleared through that field after super has assigned it.
        this.gameScreen.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view returns this
        // binding.
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag to 0, because the layout has no bound expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
