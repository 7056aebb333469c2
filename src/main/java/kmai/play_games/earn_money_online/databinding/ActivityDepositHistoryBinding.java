/*
 * Exposes the five views of activity_deposit_history as final fields, and supplies static
 * factories that inflate that layout or bind an existing tree. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_deposit_history,
 * and the short overloads only add DataBindingUtil's default component. The fields are assigned
 * once, in the constructor.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kmai.play_games.earn_money_online.R;

public abstract class ActivityDepositHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final TextView load;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes the views in field-name order: empty, load, progress, recyclerView, toolbar. The
     * caller must match each view to the right parameter.
     */
    public ActivityDepositHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView empty, TextView load, ProgressBar progress,
        RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.load = load;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the layout's root view that parent's
        // layout parameters without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositHistoryBinding bind(@NonNull View view) {
        // Wraps a tree that was already inflated from activity_deposit_history.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, no parent layout parameters are resolved for the layout's root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit_history, null, false, component);
    }

    @Deprecated
    public static ActivityDepositHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding the library produces for this layout, narrowed to this type.
        return (ActivityDepositHistoryBinding)bind(component, view, R.layout.activity_deposit_history);
    }
}
