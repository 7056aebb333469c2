/*
 * Gives typed access to the nineteen views of the activity_withdraw layout and the static methods
 * that create it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_withdraw. Each bind overload ends in ViewDataBinding.bind with the same id,
 * the short forms supplying DataBindingUtil.getDefaultComponent(). The concrete subclass resolves
 * all views in one walk of the tree. It passes them to the constructor, which stores them in final
 * fields for callers to read directly.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the withdraw layout: the balance, the pending and
 * low-balance notices, and the method buttons with their amounts. The generated subclass fills
 * them in the order this constructor takes them.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    /**
     * The amount fields are plain TextViews that hold whatever text the caller sets. The binding
     * does no formatting or conversion.
     */
    @NonNull
    public final android.widget.TextView amountPKR;
    @NonNull
    public final android.widget.TextView amountProcessing;
    @NonNull
    public final android.widget.TextView amountUSDT;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout balanceLayout;
    @NonNull
    public final android.widget.TextView balanceTitle;
    /**
     * The four method buttons are RoundedImageView instances. Their images and click handling are
     * set by callers through these references.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView banktransfer;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView binance;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView easypaisa;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView jazzcash;
    @NonNull
    public final android.widget.LinearLayout lowTokens;
    @NonNull
    public final android.widget.TextView lowTokensText;
    /**
     * balanceLayout, lowTokens, methods, myBalanceLayout and pending are LinearLayout containers,
     * so a visibility change on one of them applies to all its children at once.
     */
    @NonNull
    public final android.widget.LinearLayout methods;
    @NonNull
    public final android.widget.LinearLayout myBalanceLayout;
    @NonNull
    public final android.widget.LinearLayout pending;
    @NonNull
    public final android.widget.TextView pendingTokens;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView tokens;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The view parameters follow the fields alphabetically. A new view must be inserted at its
     * alphabetical place both here and in the subclass's positional call.
     */
    public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountPKR
        , android.widget.TextView amountProcessing
        , android.widget.TextView amountUSDT
        , android.widget.ImageView back
        , android.widget.LinearLayout balanceLayout
        , android.widget.TextView balanceTitle
        , com.makeramen.roundedimageview.RoundedImageView banktransfer
        , com.makeramen.roundedimageview.RoundedImageView binance
        , com.makeramen.roundedimageview.RoundedImageView easypaisa
        , com.makeramen.roundedimageview.RoundedImageView jazzcash
        , android.widget.LinearLayout lowTokens
        , android.widget.TextView lowTokensText
        , android.widget.LinearLayout methods
        , android.widget.LinearLayout myBalanceLayout
        , android.widget.LinearLayout pending
        , android.widget.TextView pendingTokens
        , android.widget.ProgressBar progress
        , android.widget.TextView tokens
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountPKR = amountPKR;
        this.amountProcessing = amountProcessing;
        this.amountUSDT = amountUSDT;
        this.back = back;
        this.balanceLayout = balanceLayout;
        this.balanceTitle = balanceTitle;
        this.banktransfer = banktransfer;
        this.binance = binance;
        this.easypaisa = easypaisa;
        this.jazzcash = jazzcash;
        this.lowTokens = lowTokens;
        this.lowTokensText = lowTokensText;
        this.methods = methods;
        this.myBalanceLayout = myBalanceLayout;
        this.pending = pending;
        this.pendingTokens = pendingTokens;
        this.progress = progress;
        this.tokens = tokens;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot takes effect only when root is non-null, following LayoutInflater.
     */
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_withdraw, root, attachToRoot, component);
    }
    /**
     * Passes no parent, giving a detached root view suited to setContentView(binding.getRoot()).
     */
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_withdraw, null, false, component);
    }
    /**
     * The view must come from the activity_withdraw layout, or the cast to this type fails.
     */
    public static ActivityWithdrawBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is needed because ViewDataBinding.bind returns the base binding type.
     */
    @Deprecated
    public static ActivityWithdrawBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityWithdrawBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_withdraw);
    }
}
