/*
 * Holds typed references to the views of the transaction-history row layout and provides static
 * factories that build them through the data-binding framework. Each overload without a component
 * fills in `DataBindingUtil`'s default component and forwards to an overload that takes one. That
 * overload hands the `item_transaction_history` layout id to `inflateInternal` or `bind`. The
 * views arrive once through the constructor and are kept in final fields.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public abstract class ItemTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final RelativeLayout bonusLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout depositItem;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tokens;

  /**
   * `_localFieldCount` is passed straight to `ViewDataBinding`. The subclass shown here passes 0
   * because it tracks no observable fields.
   */
  public ItemTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView bonus, RelativeLayout bonusLayout, TextView date,
      RelativeLayout depositItem, TextView method, TextView status, TextView tokens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bonus = bonus;
    this.bonusLayout = bonusLayout;
    this.date = date;
    this.depositItem = depositItem;
    this.method = method;
    this.status = status;
    this.tokens = tokens;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component first, so callers that supply none still take the same
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, but the result has no parent and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `root` and `attachToRoot` go to the framework inflate. With `attachToRoot` false, `root`
    // only supplies layout parameters and the row is not added to it.
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the row's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, null, false, component);
  }

  public static ItemTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the framework can check and build the matching binding. The cast
    // is valid only for a view from `item_transaction_history`.
    return (ItemTransactionHistoryBinding)bind(component, view, R.layout.item_transaction_history);
  }
}
