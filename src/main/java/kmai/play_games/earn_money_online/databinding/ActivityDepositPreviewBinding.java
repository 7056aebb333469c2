/*
 * Exposes the thirteen views of activity_deposit_preview as final fields: twelve TextViews and one
 * Toolbar. It also offers static factories that inflate that layout or bind a tree that is already
 * inflated. Each factory passes R.layout.activity_deposit_preview to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the short forms use
 * DataBindingUtil's default component. The fields are set once in the constructor and never change
 * afterward, so holding a reference to a view stays valid for the binding's lifetime.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public abstract class ActivityDepositPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountNumber;
    @NonNull
    public final TextView accountNumberText;
    @NonNull
    public final TextView accountTitle;
    @NonNull
    public final TextView accountTitleText;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView bankDetails;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView copyNumber;
    @NonNull
    public final TextView readInstructions;
    @NonNull
    public final TextView sendScreenshot;
    @NonNull
    public final TextView titleCost;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The view parameters follow field-name order, from accountNumber through titleCost, then
     * toolbar. Because twelve of them share the TextView type, the compiler cannot catch a view
     * passed to the wrong parameter, so a subclass must match them by name.
     */
    public ActivityDepositPreviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView accountNumber, TextView accountNumberText,
        TextView accountTitle, TextView accountTitleText, TextView amount, TextView bankDetails,
        TextView bankName, TextView bankNameText, TextView copyNumber, TextView readInstructions,
        TextView sendScreenshot, TextView titleCost, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumber = accountNumber;
        this.accountNumberText = accountNumberText;
        this.accountTitle = accountTitle;
        this.accountTitleText = accountTitleText;
        this.amount = amount;
        this.bankDetails = bankDetails;
        this.bankName = bankName;
        this.bankNameText = bankNameText;
        this.copyNumber = copyNumber;
        this.readInstructions = readInstructions;
        this.sendScreenshot = sendScreenshot;
        this.titleCost = titleCost;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDepositPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false lends the parent's layout parameters to the
        // layout's root view, but does not add that view to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositPreviewBinding bind(@NonNull View view) {
        // Binds a tree that was already inflated from activity_deposit_preview, without inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_preview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDepositPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the layout's root view receives no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_preview, null, false, component);
    }

    @Deprecated
    public static ActivityDepositPreviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the library's binding for R.layout.activity_deposit_preview, narrowed to this
        // type.
        return (ActivityDepositPreviewBinding)bind(component, view, R.layout.activity_deposit_preview);
    }
}
