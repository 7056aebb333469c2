/*
 * Declares the views of the deposit-submit layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * without a component argument fetches DataBindingUtil's default component and delegates to the
 * deprecated overload. That overload passes the layout id to ViewDataBinding's inflateInternal or
 * bind, and the concrete subclass fills the fields.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDepositSubmitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.ImageView screenshot;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView screenshotImage;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The five views are taken in field-name order and assigned once, so each reference is fixed
     * for the binding's lifetime; the local field count goes straight to ViewDataBinding.
     */
    public ActivityDepositSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progress
        , android.widget.ImageView screenshot
        , com.makeramen.roundedimageview.RoundedImageView screenshotImage
        , android.widget.TextView submit
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.screenshot = screenshot;
        this.screenshotImage = screenshotImage;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is false, the inflated tree takes its layout params from root but is not
     * added to it, so the caller must add getRoot() itself.
     */
    public static ActivityDepositSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDepositSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityDepositSubmitBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_deposit_submit, root, attachToRoot, component);
    }
    public static ActivityDepositSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDepositSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityDepositSubmitBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_deposit_submit, null, false, component);
    }
    /**
     * The view must come from the activity_deposit_submit layout, because the lookup is done by
     * that layout id and the result is cast to this type.
     */
    public static ActivityDepositSubmitBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDepositSubmitBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityDepositSubmitBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_deposit_submit);
    }
}
