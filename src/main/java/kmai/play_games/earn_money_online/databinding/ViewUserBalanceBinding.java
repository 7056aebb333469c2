/*
 * Gives typed access to the back, cash and drawerAvatarView views of view_user_balance, with the
 * standard inflate and bind factories. Each overload without a component substitutes
 * DataBindingUtil's default component. Each then ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_user_balance. The constructor is protected, so only a
 * subclass can create an instance, and the view fields are set once there.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

/**
 * Binding for R.layout.view_user_balance, the balance bar that the older screens include: back
 * arrow, token balance and avatar. No Impl: nothing registers these layouts with the mapper.
 */
public abstract class ViewUserBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cash;

  @NonNull
  public final ImageView drawerAvatarView;

  protected ViewUserBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView cash, ImageView drawerAvatarView) {
    // _localFieldCount is passed through to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cash = cash;
    this.drawerAvatarView = drawerAvatarView;
  }

  @NonNull
  public static ViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root supplies the layout params, and attachToRoot true
    // also adds the inflated bar to root.
    return ViewDataBinding.<ViewUserBalanceBinding>inflateInternal(inflater, R.layout.view_user_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the bar is not attached and its root layout_* attributes are not
    // resolved against a parent.
    return ViewDataBinding.<ViewUserBalanceBinding>inflateInternal(inflater, R.layout.view_user_balance, null, false, component);
  }

  public static ViewUserBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this view under the view_user_balance layout id and is cast to
    // the typed class.
    return (ViewUserBalanceBinding)bind(component, view, R.layout.view_user_balance);
  }
}
