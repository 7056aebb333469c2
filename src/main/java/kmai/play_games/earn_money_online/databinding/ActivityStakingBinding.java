package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kmai.play_games.earn_money_online.R;

/**
 * Binding for the staking screen: a RecyclerView plus the included balance binding.
 */
public abstract class ActivityStakingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewUserBalanceBinding userBalanceView;

  /**
   * Order is recyclerView, then the balance binding.
   */
  protected ActivityStakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewUserBalanceBinding userBalanceView) {
    // The count passed here sizes the observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.userBalanceView = userBalanceView;
  }

  @NonNull
  public static ActivityStakingBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStakingBinding>inflateInternal(inflater, R.layout.activity_staking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityStakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  @NonNull
  public static ActivityStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStakingBinding>inflateInternal(inflater, R.layout.activity_staking, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_staking.
   */
  public static ActivityStakingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingComponent} class as type instead
   */
  @Deprecated
  public static ActivityStakingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id resolves to this binding type.
    return (ActivityStakingBinding)bind(component, view, R.layout.activity_staking);
  }
}
