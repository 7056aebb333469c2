/*
 * Declares the abstract data binding for the item_game_cost row, exposing its root RelativeLayout
 * and the cost and reward text views as public final fields. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.item_game_cost, and each bind overload casts what
 * ViewDataBinding.bind returns for that id. ItemGameCostBindingImpl provides the views through the
 * constructor.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the entry-cost row: its cost and reward texts. The
 * generated subclass fills them in the order this constructor takes them.
 */
public abstract class ItemGameCostBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cost;
    @NonNull
    public final android.widget.RelativeLayout item;
    @NonNull
    public final android.widget.TextView reward;

    /**
     * cost and reward are both TextView, so swapping them compiles but shows each value in the
     * other's view; the parameters follow alphabetical field order.
     */
    public ItemGameCostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cost
        , android.widget.RelativeLayout item
        , android.widget.TextView reward
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cost = cost;
        this.item = item;
        this.reward = reward;
    }

    public static ItemGameCostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameCostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the framework's binding for this layout, typed by the generic
        // argument.
        return androidx.databinding.ViewDataBinding.<ItemGameCostBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.item_game_cost, root, attachToRoot, component);
    }
    public static ItemGameCostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameCostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attach set to false return the row detached, without parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<ItemGameCostBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.item_game_cost, null, false, component);
    }
    /**
     * The view must come from the item_game_cost layout, or the cast to this type fails.
     */
    public static ItemGameCostBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameCostBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemGameCostBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.item_game_cost);
    }
}
