/*
 * Gives typed access to the five child views of the item_referral layout, plus static factories
 * that inflate or bind that layout. The factories without a component argument pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with R.layout.item_referral. A
 * subclass such as ItemReferralBindingImpl maps the inflated tree and supplies the views to the
 * constructor.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the referral row: the invited user's avatar, name and
 * date, the bonus tokens and the bonus status. The generated subclass fills them in the order
 * this constructor takes them.
 */
public abstract class ItemReferralBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView itemAvatar;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView tokens;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields;
     * ItemReferralBindingImpl passes 0. The view fields are final and set only here, so they stay
     * fixed for the life of the binding.
     */
    public ItemReferralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , de.hdodenhof.circleimageview.CircleImageView itemAvatar
        , android.widget.TextView name
        , android.widget.TextView status
        , android.widget.TextView tokens
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.itemAvatar = itemAvatar;
        this.name = name;
        this.status = status;
        this.tokens = tokens;
    }

    public static ItemReferralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil, and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReferralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a non-null root supplies the layout params for the row's root
        // element, and attachToRoot true also adds the row to that root.
        return androidx.databinding.ViewDataBinding.<ItemReferralBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.item_referral, root, attachToRoot, component);
    }
    public static ItemReferralBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReferralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_* attributes on the row's root element have nothing to be
        // resolved against, and the row is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<ItemReferralBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.item_referral, null, false, component);
    }
    /**
     * The view must come from the item_referral layout, or the cast to this type fails.
     */
    public static ItemReferralBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReferralBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind looks the view up under this layout id and returns the general
        // ViewDataBinding type, hence the cast.
        return (ItemReferralBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.item_referral);
    }
}
