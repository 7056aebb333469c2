/*
 * Declares typed references to the eleven views of the JazzCash deposit preview layout and the
 * static factories that create or attach a binding for it. Subclasses supply the views through the
 * constructor, and the fields stay fixed for the binding's lifetime. The short inflate and bind
 * overloads look up DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_jc_deposit_preview. Every factory therefore returns a binding tied to that
 * single layout.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJcDepositPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView accountNumberText;
    @NonNull
    public final android.widget.TextView accountTitle;
    @NonNull
    public final android.widget.TextView accountTitleText;
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.TextView copyTillId;
    @NonNull
    public final android.widget.TextView jazzCashPayment;
    @NonNull
    public final android.widget.TextView readInstructions;
    @NonNull
    public final android.widget.TextView sendScreenshot;
    @NonNull
    public final android.widget.TextView tillId;
    @NonNull
    public final android.widget.TextView titleCost;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Parameters arrive in field order, not layout order. Subclasses must cast their mapped views
     * to match, for example accountNumberText first and toolbar last.
     */
    public ActivityJcDepositPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , android.widget.TextView accountNumberText
                                              , android.widget.TextView accountTitle
                                              , android.widget.TextView accountTitleText
                                              , android.widget.TextView amount
                                              , android.widget.TextView copyTillId
                                              , android.widget.TextView jazzCashPayment
                                              , android.widget.TextView readInstructions
                                              , android.widget.TextView sendScreenshot
                                              , android.widget.TextView tillId
                                              , android.widget.TextView titleCost
                                              , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The local field count goes to ViewDataBinding unchanged. The views are then stored
        // exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumberText = accountNumberText;
        this.accountTitle = accountTitle;
        this.accountTitleText = accountTitleText;
        this.amount = amount;
        this.copyTillId = copyTillId;
        this.jazzCashPayment = jazzCashPayment;
        this.readInstructions = readInstructions;
        this.sendScreenshot = sendScreenshot;
        this.tillId = tillId;
        this.titleCost = titleCost;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityJcDepositPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. attachToRoot decides whether the inflated tree is added
        // to root or root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJcDepositPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Detached inflation: the overload it reaches passes a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJcDepositPreviewBinding bind(@NonNull View view) {
        // The view should be the root of an activity_jc_deposit_preview inflation, since binding
        // is keyed by that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJcDepositPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point for the attaching inflate path. The layout id here fixes which subclass
        // the library creates.
        return androidx.databinding.ViewDataBinding.<ActivityJcDepositPreviewBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_jc_deposit_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityJcDepositPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with no parent, so the caller adds the returned root to a container.
        return androidx.databinding.ViewDataBinding.<ActivityJcDepositPreviewBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_jc_deposit_preview, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityJcDepositPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding.bind result, looked up by the activity_jc_deposit_preview
        // layout id, to this type.
        return (ActivityJcDepositPreviewBinding) bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_jc_deposit_preview);
    }

}
