/*
 * Declares the abstract data binding for the item_prize_pool row, exposing the rank,
 * rankPercentage and rankTokens text views as public final fields. Unlike the other row bindings
 * here, it keeps no public field for the root. The inflate overloads hand R.layout.item_prize_pool
 * to ViewDataBinding.inflateInternal, and the bind overloads cast the result of
 * ViewDataBinding.bind for that id. ItemPrizePoolBindingImpl supplies the views.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the prize pool row: rank, share and tokens. The generated
 * subclass fills them in the order this constructor takes them.
 */
public abstract class ItemPrizePoolBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView rank;
    @NonNull
    public final android.widget.TextView rankPercentage;
    @NonNull
    public final android.widget.TextView rankTokens;

    /**
     * All three parameters are TextView, so any reordering compiles but fills the wrong field;
     * they follow alphabetical field order.
     */
    public ItemPrizePoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView rank
        , android.widget.TextView rankPercentage
        , android.widget.TextView rankTokens
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rank = rank;
        this.rankPercentage = rankPercentage;
        this.rankTokens = rankTokens;
    }

    public static ItemPrizePoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrizePoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPrizePoolBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.item_prize_pool, root, attachToRoot, component);
    }
    public static ItemPrizePoolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrizePoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attach set to false return the row detached, without parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<ItemPrizePoolBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.item_prize_pool, null, false, component);
    }
    /**
     * The view must come from the item_prize_pool layout, or the cast to this type fails.
     */
    public static ItemPrizePoolBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrizePoolBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates with the given component; the cast narrows the framework's result to this
        // type.
        return (ItemPrizePoolBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.item_prize_pool);
    }
}
