package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

/**
 * Binding for the lucky withdraw screen: the facebook LinearLayout plus the included balance
 * binding.
 */
public abstract class ActivityLuckyWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final ViewUserBalanceBinding userBalanceView;

  /**
   * Argument order is facebook, then the balance binding. The subclass's casts follow this order.
   */
  protected ActivityLuckyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout facebook, ViewUserBalanceBinding userBalanceView) {
    // The subclass passes 1 local field, for the included balance binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.facebook = facebook;
    this.userBalanceView = userBalanceView;
  }

  @NonNull
  public static ActivityLuckyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters, and the views are added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  @NonNull
  public static ActivityLuckyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyWithdrawBinding>inflateInternal(inflater, R.layout.activity_lucky_withdraw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityLuckyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  @NonNull
  public static ActivityLuckyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyWithdrawBinding>inflateInternal(inflater, R.layout.activity_lucky_withdraw, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_lucky_withdraw.
   */
  public static ActivityLuckyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  public static ActivityLuckyWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id resolves to this binding type.
    return (ActivityLuckyWithdrawBinding)bind(component, view, R.layout.activity_lucky_withdraw);
  }
}
