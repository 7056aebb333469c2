/*
 * Exposes the nine views of the activity_adjustments layout as final fields, and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_adjustments, and the library returns the concrete subclass for that layout.
 * The shorter overloads only add DataBindingUtil's default component. The fields are set once in
 * the constructor and never reassigned, so callers can keep references to the views for as long as
 * they keep the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import kmai.play_games.earn_money_online.R;

public abstract class ActivityAdjustmentsBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final TextView load;
    @NonNull
    public final TextView minus;
    @NonNull
    public final LinearLayout minusLayout;
    @NonNull
    public final TextView plus;
    @NonNull
    public final LinearLayout plusLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views that were already found in the inflated tree. The view arguments follow the
     * order of the field names, not their position in the layout, so a subclass must pass each
     * view to its matching parameter. _localFieldCount is the number of observed fields the
     * superclass tracks.
     */
    public ActivityAdjustmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView empty, TextView load, TextView minus, LinearLayout minusLayout, TextView plus,
        LinearLayout plusLayout, ProgressBar progress, RecyclerView recyclerView,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.load = load;
        this.minus = minus;
        this.minusLayout = minusLayout;
        this.plus = plus;
        this.plusLayout = plusLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent's layout parameters apply to the
        // layout's root view, but that view is not added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the overload below, so the tree is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdjustmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_adjustments, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent means no parent layout parameters are resolved for the layout's
        // root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_adjustments, null, false, component);
    }

    @Deprecated
    public static ActivityAdjustmentsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view whose tree was already inflated from activity_adjustments, instead of
        // inflating a new one.
        return (ActivityAdjustmentsBinding)bind(component, view, R.layout.activity_adjustments);
    }
}
