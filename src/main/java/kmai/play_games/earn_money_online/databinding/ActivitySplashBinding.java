/*
 * Gives typed access to the six views of the activity_splash layout and the static methods that
 * create it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_splash. The bind overloads end in ViewDataBinding.bind with the same id. The
 * short forms supply DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the
 * views once and passes them to the constructor, which only stores them in final fields.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the splash layout: the loading progress and the Google
 * sign-in button with its container. The generated subclass fills them in the order this
 * constructor takes them.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout googleLayout;
    @NonNull
    public final android.widget.LinearLayout loginGoogle;
    @NonNull
    public final android.widget.TextView logoText;
    /**
     * progress is a platform ProgressBar that the binding only exposes. Showing, hiding or
     * advancing it is done by the caller.
     */
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView splashButtonDescription;
    @NonNull
    public final android.widget.TextView splashButtonTitle;

    /**
     * Parameters follow the fields in alphabetical order, which is why googleLayout comes first
     * although the subclass reads it from slot 3.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout googleLayout
        , android.widget.LinearLayout loginGoogle
        , android.widget.TextView logoText
        , android.widget.ProgressBar progress
        , android.widget.TextView splashButtonDescription
        , android.widget.TextView splashButtonTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googleLayout = googleLayout;
        this.loginGoogle = loginGoogle;
        this.logoText = logoText;
        this.progress = progress;
        this.splashButtonDescription = splashButtonDescription;
        this.splashButtonTitle = splashButtonTitle;
    }

    /**
     * With a non-null root and attachToRoot false, the parent still supplies layout parameters but
     * the view is not added to it. This LayoutInflater rule carries through inflateInternal.
     */
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_splash, root, attachToRoot, component);
    }
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_splash, null, false, component);
    }
    /**
     * The view must come from the activity_splash layout, or the cast to this type fails.
     */
    public static ActivitySplashBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast because ViewDataBinding.bind is declared with the general binding type.
     */
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySplashBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_splash);
    }
}
