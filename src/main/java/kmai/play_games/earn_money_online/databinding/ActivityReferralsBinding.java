/*
 * Holds typed references to the activity_referrals views: a toolbar, received and pending counts
 * with their LinearLayout rows, a RecyclerView, a ProgressBar, and load and empty TextViews. Every
 * static factory resolves R.layout.activity_referrals through the data binding library. The
 * library returns a concrete subclass that fills the final fields once.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kmai.play_games.earn_money_online.R;

/**
 * Abstract. Only a subclass that has located every view can call the constructor.
 */
public abstract class ActivityReferralsBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView load;

  @NonNull
  public final TextView pending;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView received;

  @NonNull
  public final LinearLayout receivedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The appcompat Toolbar type, which AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order. Six are TextViews or LinearLayouts whose positions
   * must not be swapped, because a wrong order would still compile.
   */
  public ActivityReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, TextView load, TextView pending, LinearLayout pendingLayout,
      ProgressBar progress, TextView received, LinearLayout receivedLayout,
      RecyclerView recyclerView, Toolbar toolbar) {
    // ActivityReferralsBindingImpl passes 0 because no observable data is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.load = load;
    this.pending = pending;
    this.pendingLayout = pendingLayout;
    this.progress = progress;
    this.received = received;
    this.receivedLayout = receivedLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was set, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent; the caller must place getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferralsBinding bind(@NonNull View view) {
    // Wraps an existing activity_referrals view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityReferralsBinding>inflateInternal(inflater, R.layout.activity_referrals, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout params reach the root.
    return ViewDataBinding.<ActivityReferralsBinding>inflateInternal(inflater, R.layout.activity_referrals, null, false, component);
  }

  @Deprecated
  public static ActivityReferralsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the binding found for the layout is this type.
    return (ActivityReferralsBinding)bind(component, view, R.layout.activity_referrals);
  }
}
