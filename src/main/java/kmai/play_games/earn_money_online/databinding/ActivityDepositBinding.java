/*
 * Exposes the six views of the activity_deposit layout as final fields, and provides static
 * factories that inflate that layout or bind a tree that is already inflated. Each factory passes
 * R.layout.activity_deposit to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * short forms supply DataBindingUtil's default component. A subclass fills the fields once through
 * the constructor.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kmai.play_games.earn_money_online.R;

public abstract class ActivityDepositBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountProcessing;
    @NonNull
    public final LinearLayout pending;
    @NonNull
    public final TextView pendingTokens;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive in field-name order: amountProcessing first and toolbar last. A subclass
     * has to match each view from the tree to its parameter by that order.
     */
    public ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amountProcessing, LinearLayout pending, TextView pendingTokens,
        RecyclerView recyclerView, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountProcessing = amountProcessing;
        this.pending = pending;
        this.pendingTokens = pendingTokens;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositBinding bind(@NonNull View view) {
        // Reuses a tree that was already inflated from activity_deposit, instead of inflating
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout's root view gets no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit, null, false, component);
    }

    @Deprecated
    public static ActivityDepositBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library call returns the binding for R.layout.activity_deposit, and the cast narrows
        // it to this type.
        return (ActivityDepositBinding)bind(component, view, R.layout.activity_deposit);
    }
}
