/*
 * Declares the abstract data binding for the item_adjustment row, exposing its root
 * RelativeLayout, the tokens container and three text views as public final fields. The static
 * inflate overloads pass R.layout.item_adjustment to ViewDataBinding.inflateInternal, and the bind
 * overloads cast what ViewDataBinding.bind returns for that layout. ItemAdjustmentBindingImpl is
 * the subclass that supplies the views.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the balance adjustment row: tokens, details and date. The
 * generated subclass fills them in the order this constructor takes them.
 */
public abstract class ItemAdjustmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView details;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.TextView tokens;
    @NonNull
    public final android.widget.LinearLayout tokensLayout;

    /**
     * Three parameters share the TextView type, so a caller that swaps date, details or tokens
     * still compiles but binds the wrong view; the parameters follow alphabetical field order.
     */
    public ItemAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , android.widget.TextView details
        , android.widget.RelativeLayout itemLayout
        , android.widget.TextView tokens
        , android.widget.LinearLayout tokensLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.details = details;
        this.itemLayout = itemLayout;
        this.tokens = tokens;
        this.tokensLayout = tokensLayout;
    }

    public static ItemAdjustmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component and forwards to the
        // deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdjustmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_adjustment and returns the binding the framework
        // created for it, typed here by the generic argument.
        return androidx.databinding.ViewDataBinding.<ItemAdjustmentBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.item_adjustment, root, attachToRoot, component);
    }
    public static ItemAdjustmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdjustmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row comes back unattached and without parent
        // layout params.
        return androidx.databinding.ViewDataBinding.<ItemAdjustmentBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.item_adjustment, null, false, component);
    }
    /**
     * The view must come from the item_adjustment layout, or the cast to this type fails.
     */
    public static ItemAdjustmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdjustmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemAdjustmentBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.item_adjustment);
    }
}
