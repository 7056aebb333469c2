/*
 * Holds the games screen's toolbar and a group of LinearLayout entries as public final fields.
 * Callers obtain an instance through inflate, which builds the activity_games layout, or through
 * bind, which attaches to a view built from that layout. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

public abstract class ActivityGamesBinding extends ViewDataBinding {
  /**
   * These LinearLayout fields, like the constructor parameters, are listed alphabetically, not in
   * the order they appear in the layout.
   */
  @NonNull
  public final LinearLayout coinFlip;

  @NonNull
  public final LinearLayout colorReflux;

  @NonNull
  public final LinearLayout matchCard;

  @NonNull
  public final LinearLayout reaction;

  @NonNull
  public final LinearLayout rightSwipe;

  @NonNull
  public final LinearLayout tapCount;

  @NonNull
  public final LinearLayout tileTap;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is stored exactly as passed; the implementing class supplies them after casting its
   * layout slots.
   */
  public ActivityGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coinFlip, LinearLayout colorReflux, LinearLayout matchCard,
      LinearLayout reaction, LinearLayout rightSwipe, LinearLayout tapCount,
      LinearLayout tileTap, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinFlip = coinFlip;
    this.colorReflux = colorReflux;
    this.matchCard = matchCard;
    this.reaction = reaction;
    this.rightSwipe = rightSwipe;
    this.tapCount = tapCount;
    this.tileTap = tileTap;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_games under root. Whether the result is attached follows attachToRoot, but
    // only when root is not null.
    return ViewDataBinding.<ActivityGamesBinding>inflateInternal(inflater, R.layout.activity_games, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGamesBinding>inflateInternal(inflater, R.layout.activity_games, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind for the activity_games layout id, then casts the result
    // to this type.
    return (ActivityGamesBinding)bind(component, view, R.layout.activity_games);
  }
}
