/*
 * Declares the view handles for the coin flip game layout and the static entry points that create
 * or attach a binding for it. Each public field is final and set once by the protected
 * constructor, which a concrete subclass calls with views it has already found. The inflate
 * overloads differ only in how the parent is handled and whether a binding component is given;
 * those without one pass DataBindingUtil's default component. bind wraps a view that is already
 * inflated from the same layout instead of building a new one.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import kmai.play_games.earn_money_online.R;

public abstract class GameCoinFlipBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountReward;

  @NonNull
  public final RelativeLayout amountSelection;

  @NonNull
  public final LinearLayout backSide;

  @NonNull
  public final TextView backSideText;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout dialogAmount;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout frontSide;

  @NonNull
  public final TextView frontSideText;

  /**
   * Animated view from the SVGA player library, not a plain ImageView.
   */
  @NonNull
  public final SVGAImageView ivAnim;

  @NonNull
  public final RelativeLayout play;

  @NonNull
  public final TextView playText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reward;

  @NonNull
  public final LinearLayout sidesLayout;

  @NonNull
  public final TextView title;

  /**
   * A nested binding for the included balance layout rather than a view; its own fields hold the
   * views inside that include.
   */
  @NonNull
  public final ViewUserBalanceBinding userBalanceView;

  @NonNull
  public final TextView win;

  @NonNull
  public final RelativeLayout wonLayout;

  /**
   * The local field count tells the base class how many watched fields the subclass tracks. The
   * view arguments are stored as given, with no null checks, and several share a type, so a caller
   * that swaps two of them still compiles.
   */
  protected GameCoinFlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView amountReward, RelativeLayout amountSelection,
      LinearLayout backSide, TextView backSideText, ImageView coinImage, TextView description,
      LinearLayout dialogAmount, ImageView dialogClose, LinearLayout frontSide,
      TextView frontSideText, SVGAImageView ivAnim, RelativeLayout play, TextView playText,
      ProgressBar progress, RecyclerView recyclerView, TextView reward, LinearLayout sidesLayout,
      TextView title, ViewUserBalanceBinding userBalanceView, TextView win,
      RelativeLayout wonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountReward = amountReward;
    this.amountSelection = amountSelection;
    this.backSide = backSide;
    this.backSideText = backSideText;
    this.coinImage = coinImage;
    this.description = description;
    this.dialogAmount = dialogAmount;
    this.dialogClose = dialogClose;
    this.frontSide = frontSide;
    this.frontSideText = frontSideText;
    this.ivAnim = ivAnim;
    this.play = play;
    this.playText = playText;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.reward = reward;
    this.sidesLayout = sidesLayout;
    this.title = title;
    this.userBalanceView = userBalanceView;
    this.win = win;
    this.wonLayout = wonLayout;
  }

  @NonNull
  public static GameCoinFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new tree is added to parent; with false parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCoinFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.game_coin_flip fixes which layout is inflated; inflateInternal returns the binding
    // that matches it.
    return ViewDataBinding.<GameCoinFlipBinding>inflateInternal(inflater, R.layout.game_coin_flip, parent, attachToParent, component);
  }

  @NonNull
  public static GameCoinFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCoinFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<GameCoinFlipBinding>inflateInternal(inflater, R.layout.game_coin_flip, null, false, component);
  }

  public static GameCoinFlipBinding bind(@NonNull View view) {
    // The view is expected to be the root of a game_coin_flip tree, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCoinFlipBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id through the component-aware path of the base class.
    return (GameCoinFlipBinding)bind(component, view, R.layout.game_coin_flip);
  }
}
