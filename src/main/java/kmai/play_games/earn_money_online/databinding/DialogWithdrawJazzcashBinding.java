/*
 * Declares the view fields of the JazzCash withdraw dialog and the static entry points that give a
 * binding for the dialog_withdraw_jazzcash layout. The inflate and bind overloads without a
 * component supply the default one. The deprecated overloads either inflate the layout through
 * inflateInternal or bind an existing view, and return the instance typed as this class. The
 * constructor just stores each given view in its matching field and forwards the component, root
 * and local field count to ViewDataBinding.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the JazzCash withdraw dialog: the close button, the
 * amount, the account fields, the tokens to withdraw with fee and received amount, and the
 * submit button with its progress. The generated subclass fills them in the order this
 * constructor takes them.
 */
public abstract class DialogWithdrawJazzcashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView amountPKR;
    @NonNull
    public final android.widget.ImageView dialogClose;
    @NonNull
    public final android.widget.TextView feeAmount;
    @NonNull
    public final android.widget.TextView feeTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText jcNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout jcNumberLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText jcTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout jcTitleLayout;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView receiveAmount;
    @NonNull
    public final android.widget.TextView receiveAmountTitle;
    @NonNull
    public final android.widget.Button withdrawSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText withdrawTokens;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout withdrawTokensLayout;

    /**
     * Parameters are in alphabetical field order, so feeAmount and feeTitle come before the jc
     * fields here, unlike the EasyPaisa class, where the ep fields sort first. jcNumber and
     * jcTitle share a type, as do their layouts, so passing them in each other's position compiles
     * and runs with the fields swapped.
     */
    public DialogWithdrawJazzcashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountPKR
        , android.widget.ImageView dialogClose
        , android.widget.TextView feeAmount
        , android.widget.TextView feeTitle
        , com.google.android.material.textfield.TextInputEditText jcNumber
        , com.google.android.material.textfield.TextInputLayout jcNumberLayout
        , com.google.android.material.textfield.TextInputEditText jcTitle
        , com.google.android.material.textfield.TextInputLayout jcTitleLayout
        , android.widget.ProgressBar progress
        , android.widget.TextView receiveAmount
        , android.widget.TextView receiveAmountTitle
        , android.widget.Button withdrawSubmit
        , com.google.android.material.textfield.TextInputEditText withdrawTokens
        , com.google.android.material.textfield.TextInputLayout withdrawTokensLayout
    ) {
        // The local field count sizes the superclass's table of observed fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountPKR = amountPKR;
        this.dialogClose = dialogClose;
        this.feeAmount = feeAmount;
        this.feeTitle = feeTitle;
        this.jcNumber = jcNumber;
        this.jcNumberLayout = jcNumberLayout;
        this.jcTitle = jcTitle;
        this.jcTitleLayout = jcTitleLayout;
        this.progress = progress;
        this.receiveAmount = receiveAmount;
        this.receiveAmountTitle = receiveAmountTitle;
        this.withdrawSubmit = withdrawSubmit;
        this.withdrawTokens = withdrawTokens;
        this.withdrawTokensLayout = withdrawTokensLayout;
    }

    public static DialogWithdrawJazzcashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app installs one, and that null
        // is passed through.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWithdrawJazzcashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding made for the new views.
        return androidx.databinding.ViewDataBinding.<DialogWithdrawJazzcashBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.dialog_withdraw_jazzcash, root, attachToRoot, component);
    }
    public static DialogWithdrawJazzcashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The no-parent path, for a root that will be given to a dialog rather than added to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWithdrawJazzcashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root has no parent.
        return androidx.databinding.ViewDataBinding.<DialogWithdrawJazzcashBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.dialog_withdraw_jazzcash, null, false, component);
    }
    /**
     * The view must come from the dialog_withdraw_jazzcash layout, or the cast to this type fails.
     */
    public static DialogWithdrawJazzcashBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWithdrawJazzcashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The superclass bind builds a ViewDataBinding for this layout id, and the cast narrows it
        // to expose the JazzCash fields.
        return (DialogWithdrawJazzcashBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.dialog_withdraw_jazzcash);
    }
}
