/*
 * Declares the typed view references for the invite screen layout and the static entry points that
 * create or attach a binding for it. Nine final fields hold the layout's views, set once by
 * subclasses through the constructor. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding's inflateInternal or bind with R.layout.activity_invite, so each path
 * produces a binding keyed to this one layout.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout facebook;
    @NonNull
    public final android.widget.TextView history;
    @NonNull
    public final android.widget.TextView myCode;
    @NonNull
    public final android.widget.TextView referralTokens;
    @NonNull
    public final android.widget.LinearLayout refsCopy;
    @NonNull
    public final android.widget.LinearLayout telegram;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView userTokens;
    @NonNull
    public final android.widget.LinearLayout whatsapp;
    /**
     * Subclasses pass views already cast from their mapped array. Each is stored as given, and the
     * local field count goes to ViewDataBinding unchanged.
     */
    public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , android.widget.LinearLayout facebook
                                    , android.widget.TextView history
                                    , android.widget.TextView myCode
                                    , android.widget.TextView referralTokens
                                    , android.widget.LinearLayout refsCopy
                                    , android.widget.LinearLayout telegram
                                    , androidx.appcompat.widget.Toolbar toolbar
                                    , android.widget.TextView userTokens
                                    , android.widget.LinearLayout whatsapp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebook = facebook;
        this.history = history;
        this.myCode = myCode;
        this.referralTokens = referralTokens;
        this.refsCopy = refsCopy;
        this.telegram = telegram;
        this.toolbar = toolbar;
        this.userTokens = userTokens;
        this.whatsapp = whatsapp;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The library's default component stands in for a caller-supplied one. With attachToRoot
        // true, the inflated tree is added to root. With false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view) {
        // The view is expected to be the root of an activity_invite inflation, since binding is
        // looked up by that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the next overload, with the layout id fixed to
        // activity_invite.
        return androidx.databinding.ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_invite, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the new tree is returned detached.
        return androidx.databinding.ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_invite, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, which is keyed by the activity_invite layout
        // id.
        return (ActivityInviteBinding) bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_invite);
    }

}
