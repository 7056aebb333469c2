/*
 * Holds the views of R.layout.frag_profile as public final fields and gives the static inflate and
 * bind entry points. Every entry point ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. A concrete subclass fills the fields through the protected constructor. Two input
 * sets, codeHolder with codeInput, codeBtn and progress, and specialCodeHolder with
 * codeInputSpecial, codeBtnSpecial and progressSpecial, are separate fields of the same types.
 * There are also LinearLayout holders alongside the TextViews of the linked account entries.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kmai.play_games.earn_money_online.R;

public abstract class FragProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView activeUsers;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView bankAccount;
    /**
     * The holder LinearLayouts are separate fields from the TextViews of the same name, so a
     * caller can reach either one.
     */
    @NonNull
    public final android.widget.LinearLayout bankAccountHolder;
    @NonNull
    public final TextView binance;
    @NonNull
    public final ImageView changeAvatar;
    /**
     * codeBtn and codeBtnSpecial are distinct Button fields; the same holds for the two EditTexts
     * and the two ProgressBars below.
     */
    @NonNull
    public final Button codeBtn;
    @NonNull
    public final Button codeBtnSpecial;
    @NonNull
    public final android.widget.LinearLayout codeHolder;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText codeInputSpecial;
    @NonNull
    public final TextView country;
    @NonNull
    public final TextView easyPaisa;
    @NonNull
    public final android.widget.LinearLayout easyPaisaHolder;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView invitedBy;
    @NonNull
    public final TextView jazzCash;
    @NonNull
    public final android.widget.LinearLayout jazzCashHolder;
    @NonNull
    public final android.widget.LinearLayout linkedAccounts;
    @NonNull
    public final TextView linkedAccountsText;
    @NonNull
    public final TextView logOut;
    @NonNull
    public final TextView myCode;
    @NonNull
    public final TextView name;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ProgressBar progressSpecial;
    @NonNull
    public final TextView referralUsers;
    @NonNull
    public final android.widget.LinearLayout specialCodeHolder;

    /**
     * Takes 27 views in field-name order, from activeUsers to specialCodeHolder. Several
     * parameters share a type, such as the two Buttons, the two EditTexts, the two ProgressBars
     * and many TextViews. A caller passing them in the wrong order still compiles but binds each
     * field to the wrong view. _localFieldCount is handed straight to the superclass.
     */
    protected FragProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activeUsers,
            ShapeableImageView avatar, TextView bankAccount, android.widget.LinearLayout bankAccountHolder,
            TextView binance, ImageView changeAvatar, Button codeBtn, Button codeBtnSpecial,
            android.widget.LinearLayout codeHolder, EditText codeInput, EditText codeInputSpecial, TextView country,
            TextView easyPaisa, android.widget.LinearLayout easyPaisaHolder, TextView email, TextView invitedBy,
            TextView jazzCash, android.widget.LinearLayout jazzCashHolder,
            android.widget.LinearLayout linkedAccounts, TextView linkedAccountsText, TextView logOut, TextView myCode,
            TextView name, ProgressBar progress, ProgressBar progressSpecial, TextView referralUsers,
            android.widget.LinearLayout specialCodeHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeUsers = activeUsers;
        this.avatar = avatar;
        this.bankAccount = bankAccount;
        this.bankAccountHolder = bankAccountHolder;
        this.binance = binance;
        this.changeAvatar = changeAvatar;
        this.codeBtn = codeBtn;
        this.codeBtnSpecial = codeBtnSpecial;
        this.codeHolder = codeHolder;
        this.codeInput = codeInput;
        this.codeInputSpecial = codeInputSpecial;
        this.country = country;
        this.easyPaisa = easyPaisa;
        this.easyPaisaHolder = easyPaisaHolder;
        this.email = email;
        this.invitedBy = invitedBy;
        this.jazzCash = jazzCash;
        this.jazzCashHolder = jazzCashHolder;
        this.linkedAccounts = linkedAccounts;
        this.linkedAccountsText = linkedAccountsText;
        this.logOut = logOut;
        this.myCode = myCode;
        this.name = name;
        this.progress = progress;
        this.progressSpecial = progressSpecial;
        this.referralUsers = referralUsers;
        this.specialCodeHolder = specialCodeHolder;
    }

    /**
     * Uses the default component; root, if given, supplies layout parameters, and the tree is
     * attached only when attachToRoot is true.
     */
    @NonNull
    public static FragProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the parentless variant, passing the component
        // through untyped.
        return ViewDataBinding.<FragProfileBinding>inflateInternal(inflater, R.layout.frag_profile, root,
                attachToRoot, component);
    }

    /**
     * The new tree has no parent, so its root gets no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static FragProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean no parent for sizing and no attaching.
        return ViewDataBinding.<FragProfileBinding>inflateInternal(inflater, R.layout.frag_profile, null, false,
                component);
    }

    /**
     * For a tree already inflated from frag_profile, using the default component.
     */
    public static FragProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout.
        return (FragProfileBinding)bind(component, view, R.layout.frag_profile);
    }
}
