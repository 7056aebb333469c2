/*
 * Exposes the views of the activity_daily_withdraw layout as final, typed fields. One of those
 * fields is a nested binding for the included user balance layout rather than a plain view. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_daily_withdraw, so the object returned is the concrete binding that the data
 * binding library pairs with that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public abstract class ActivityDailyWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView remainingSpots;

  @NonNull
  public final TextView remainingSpotsText;

  @NonNull
  public final LinearLayout spotHolder;

  /**
   * This holds the binding for the included view_user_balance layout, not a view, and the concrete
   * subclass keeps it in step with its own rebinds and lifecycle owner.
   */
  @NonNull
  public final ViewUserBalanceBinding userBalanceView;

  @NonNull
  public final TextView watch;

  @NonNull
  public final TextView watchAds;

  @NonNull
  public final TextView watchAdsTimer;

  /**
   * Each field is assigned exactly once here, from views the subclass has already located in the
   * inflated tree. _localFieldCount tells the base class how many observed slots to track.
   */
  protected ActivityDailyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, ProgressBar progress, TextView remainingSpots, TextView remainingSpotsText,
      LinearLayout spotHolder, ViewUserBalanceBinding userBalanceView, TextView watch,
      TextView watchAds, TextView watchAdsTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.progress = progress;
    this.remainingSpots = remainingSpots;
    this.remainingSpotsText = remainingSpotsText;
    this.spotHolder = spotHolder;
    this.userBalanceView = userBalanceView;
    this.watch = watch;
    this.watchAds = watchAds;
    this.watchAdsTimer = watchAdsTimer;
  }

  @NonNull
  public static ActivityDailyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the result is the
    // same as calling that overload with it directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  @NonNull
  public static ActivityDailyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityDailyWithdrawBinding>inflateInternal(inflater, R.layout.activity_daily_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  @NonNull
  public static ActivityDailyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityDailyWithdrawBinding>inflateInternal(inflater, R.layout.activity_daily_withdraw, null, false, component);
  }

  public static ActivityDailyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  public static ActivityDailyWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_daily_withdraw layout, since
    // the layout id decides which binding class is built.
    return (ActivityDailyWithdrawBinding)bind(component, view, R.layout.activity_daily_withdraw);
  }
}
