/*
 * Exposes the thirteen views of activity_deposit_select as final fields, and provides static
 * factories that inflate that layout or bind a tree that is already inflated. The fields include
 * four RoundedImageView views, a LinearLayout named methods, a ProgressBar, and bonusView, which
 * is typed only as View. The shorter factories add DataBindingUtil's default component and
 * delegate to overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_deposit_select. A subclass passes the views found in the tree to the
 * constructor, which assigns each field once.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import kmai.play_games.earn_money_online.R;

public abstract class ActivityDepositSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountPKR;
    @NonNull
    public final TextView amountUSDT;
    @NonNull
    public final RoundedImageView banktransfer;
    @NonNull
    public final RoundedImageView binance;
    @NonNull
    public final TextView bonus;
    @NonNull
    public final TextView bonusText;
    @NonNull
    public final View bonusView;
    @NonNull
    public final RoundedImageView easypaisa;
    @NonNull
    public final RoundedImageView jazzcash;
    @NonNull
    public final LinearLayout methods;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tokens;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive in field-name order, from amountPKR to toolbar. Parameters of the same
     * type, such as the four RoundedImageView ones or the several TextView ones, can be swapped
     * without a compile error, so each must be matched by name.
     */
    public ActivityDepositSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView amountPKR, TextView amountUSDT,
        RoundedImageView banktransfer, RoundedImageView binance, TextView bonus, TextView bonusText,
        View bonusView, RoundedImageView easypaisa, RoundedImageView jazzcash,
        LinearLayout methods, ProgressBar progress, TextView tokens, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountPKR = amountPKR;
        this.amountUSDT = amountUSDT;
        this.banktransfer = banktransfer;
        this.binance = binance;
        this.bonus = bonus;
        this.bonusText = bonusText;
        this.bonusView = bonusView;
        this.easypaisa = easypaisa;
        this.jazzcash = jazzcash;
        this.methods = methods;
        this.progress = progress;
        this.tokens = tokens;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDepositSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A given root with attachToRoot false supplies only layout parameters to the layout's
        // root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositSelectBinding bind(@NonNull View view) {
        // Binds a tree that was already inflated from activity_deposit_select, without inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_select, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDepositSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the layout's root view has no parent layout parameters resolved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_select, null, false, component);
    }

    @Deprecated
    public static ActivityDepositSelectBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding the library produces for R.layout.activity_deposit_select, narrowed
        // to this type.
        return (ActivityDepositSelectBinding)bind(component, view, R.layout.activity_deposit_select);
    }
}
