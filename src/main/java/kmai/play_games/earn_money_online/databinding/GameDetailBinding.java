/*
 * Declares the typed view fields of the game_detail data-binding layout, including the nested
 * ViewUserBalanceBinding for the included balance bar. Every static factory resolves to
 * ViewDataBinding: inflate goes through inflateInternal with R.layout.game_detail, and bind casts
 * the result of the framework's bind for that layout. The framework creates the concrete instance
 * and passes the views it found into the protected constructor, in that constructor's parameter
 * order.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kmai.play_games.earn_money_online.R;

/**
 * Binding for R.layout.game_detail (ActivityGameDetail): the included balance bar, the game's
 * logo, texts and its play or install button.
 */
public abstract class GameDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView descView;

  @NonNull
  public final LinearLayout install;

  @NonNull
  public final TextView linkedText;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView myTokens;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView players;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewUserBalanceBinding userBalanceView;

  @NonNull
  public final TextView userCode;

  /**
   * The eleven view references are stored as given; callers must supply them in this parameter
   * order, since several share the TextView type and a swap would still compile.
   */
  protected GameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceLayout, TextView descView, LinearLayout install, TextView linkedText,
      ImageView logoView, TextView myTokens, TextView playText, TextView players, TextView titleView,
      ViewUserBalanceBinding userBalanceView, TextView userCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.descView = descView;
    this.install = install;
    this.linkedText = linkedText;
    this.logoView = logoView;
    this.myTokens = myTokens;
    this.playText = playText;
    this.players = players;
    this.titleView = titleView;
    this.userBalanceView = userBalanceView;
    this.userCode = userCode;
  }

  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
    // the version that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDetailBinding>inflateInternal(inflater, R.layout.game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag mean the root is returned detached, without parent
    // layout params.
    return ViewDataBinding.<GameDetailBinding>inflateInternal(inflater, R.layout.game_detail, null, false, component);
  }

  public static GameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from game_detail; a view from another layout yields a
    // different binding type and fails the cast.
    return (GameDetailBinding)bind(component, view, R.layout.game_detail);
  }
}
