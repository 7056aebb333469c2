/*
 * Declares the typed view references for the withdraw history screen and the static entry points
 * that produce them, either by inflating activity_withdraw_history or by binding a view already
 * inflated from it. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. Those calls return an instance of the concrete
 * subclass, whose constructor hands the five views to this one. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so they depend on whatever default
 * component was set for the process.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the withdraw history layout: a list with progress, load
 * and empty views. The generated subclass fills them in the order this constructor takes them.
 */
public abstract class ActivityWithdrawHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView empty;
    @NonNull
    public final android.widget.TextView load;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ActivityWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView empty
        , android.widget.TextView load
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The superclass keeps the root, the component and the count of observed local fields; the
        // five views are stored after it and, being final, never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.load = load;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ActivityWithdrawHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view even when attachToRoot is false; when
        // attachToRoot is true the view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWithdrawHistoryBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_withdraw_history, root, attachToRoot, component);
    }
    public static ActivityWithdrawHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the result is detached and its own layout_ attributes are not
        // resolved against any parent; the caller must add it where it belongs.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWithdrawHistoryBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_withdraw_history, null, false, component);
    }
    /**
     * The view must come from the activity_withdraw_history layout, or the cast to this type fails.
     */
    public static ActivityWithdrawHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityWithdrawHistoryBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_withdraw_history);
    }
}
