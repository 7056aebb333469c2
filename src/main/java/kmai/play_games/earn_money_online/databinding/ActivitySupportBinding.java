/*
 * Gives typed access to the five views of the activity_support layout and the static methods that
 * create it. inflate routes to ViewDataBinding.inflateInternal with R.layout.activity_support, and
 * bind routes to ViewDataBinding.bind with the same id. The short overloads add
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views once and passes
 * them to the constructor, which stores them in final fields.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view references for the support chat layout: the message list inside its
 * scroll view and the input row. The generated subclass fills them in the order this
 * constructor takes them.
 */
public abstract class ActivitySupportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText supportInputView;
    @NonNull
    public final android.widget.LinearLayout supportListView;
    @NonNull
    public final android.widget.ScrollView supportScroll;
    @NonNull
    public final android.widget.ImageButton supportSendBtn;
    /**
     * toolbar is the AppCompat Toolbar, the type AppCompatActivity.setSupportActionBar accepts, so
     * it can be installed as the action bar without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass passes views by position, so this parameter order must match its call. A view
     * in the wrong position fails the cast there, or lands in the wrong field when the types
     * agree.
     */
    public ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText supportInputView
        , android.widget.LinearLayout supportListView
        , android.widget.ScrollView supportScroll
        , android.widget.ImageButton supportSendBtn
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supportInputView = supportInputView;
        this.supportListView = supportListView;
        this.supportScroll = supportScroll;
        this.supportSendBtn = supportSendBtn;
        this.toolbar = toolbar;
    }

    public static ActivitySupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_support, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root's layout_ attributes are not turned into layout parameters
     * until the view is added to a parent.
     */
    public static ActivitySupportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySupportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, kmai.play_games.earn_money_online.R.layout.activity_support, null, false, component);
    }
    /**
     * The view must come from the activity_support layout, or the cast to this type fails.
     */
    public static ActivitySupportBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component arrives as an untyped Object and is handed to ViewDataBinding.bind as is.
     */
    @Deprecated
    public static ActivitySupportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySupportBinding)bind(component, view, kmai.play_games.earn_money_online.R.layout.activity_support);
    }
}
