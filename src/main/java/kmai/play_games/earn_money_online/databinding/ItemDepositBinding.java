/*
 * Declares the abstract data binding for the item_deposit row, exposing the root RelativeLayout,
 * the bonus badge container and the two text views as public final fields. The inflate overloads
 * hand R.layout.item_deposit to ViewDataBinding.inflateInternal, while the bind overloads cast
 * what ViewDataBinding.bind returns for that layout id. ItemDepositBindingImpl supplies the
 * concrete views through the constructor.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the deposit package row: the token amount and the bonus
 * badge. The generated subclass fills them in the order this constructor takes them.
 */
public abstract class ItemDepositBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bonus;
    @NonNull
    public final android.widget.RelativeLayout bonusLayout;
    @NonNull
    public final android.widget.RelativeLayout depositItem;
    @NonNull
    public final android.widget.TextView tokens;

    /**
     * bonusLayout and depositItem are both RelativeLayout, and bonus and tokens are both TextView,
     * so a caller that swaps either pair still compiles; arguments follow alphabetical field
     * order.
     */
    public ItemDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bonus
        , android.widget.RelativeLayout bonusLayout
        , android.widget.RelativeLayout depositItem
        , android.widget.TextView tokens
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonus = bonus;
        this.bonusLayout = bonusLayout;
        this.depositItem = depositItem;
        this.tokens = tokens;
    }

    public static ItemDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument fixes the return type; inflateInternal supplies the binding created
        // for item_deposit.
        return androidx.databinding.ViewDataBinding.<ItemDepositBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.item_deposit, root, attachToRoot, component);
    }
    public static ItemDepositBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns the row detached and without parent
        // layout params.
        return androidx.databinding.ViewDataBinding.<ItemDepositBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.item_deposit, null, false, component);
    }
    /**
     * The view must come from the item_deposit layout, or the cast to this type fails.
     */
    public static ItemDepositBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDepositBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemDepositBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.item_deposit);
    }
}
