/*
 * Declares the view handles for the match cards game layout, including nine card containers each
 * paired with a rounded image, plus static factories that inflate or attach a binding for it. The
 * protected constructor stores every handle once into final fields, with views that a concrete
 * subclass has already found. inflate builds a new tree from game_match_cards, optionally under a
 * parent, while bind wraps a tree that already exists. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones that take it.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import kmai.play_games.earn_money_online.R;

public abstract class GameMatchCardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountReward;

  @NonNull
  public final RelativeLayout amountSelection;

  /**
   * Each card has a RelativeLayout container and a matching image; card1 through card9 all follow
   * this pairing.
   */
  @NonNull
  public final RelativeLayout card1;

  /**
   * RoundedImageView comes from the makeramen rounded image library.
   */
  @NonNull
  public final RoundedImageView card1Image;

  @NonNull
  public final RelativeLayout card2;

  @NonNull
  public final RoundedImageView card2Image;

  @NonNull
  public final RelativeLayout card3;

  @NonNull
  public final RoundedImageView card3Image;

  @NonNull
  public final RelativeLayout card4;

  @NonNull
  public final RoundedImageView card4Image;

  @NonNull
  public final RelativeLayout card5;

  @NonNull
  public final RoundedImageView card5Image;

  @NonNull
  public final RelativeLayout card6;

  @NonNull
  public final RoundedImageView card6Image;

  @NonNull
  public final RelativeLayout card7;

  @NonNull
  public final RoundedImageView card7Image;

  @NonNull
  public final RelativeLayout card8;

  @NonNull
  public final RoundedImageView card8Image;

  @NonNull
  public final RelativeLayout card9;

  @NonNull
  public final RoundedImageView card9Image;

  @NonNull
  public final LinearLayout dialogAmount;

  @NonNull
  public final ImageView dialogClose;

  /**
   * View from the SVGA player library for playing animations.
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
  public final TextView title;

  /**
   * A nested binding for the included balance layout, not a view; the views inside the include are
   * reached through it.
   */
  @NonNull
  public final ViewUserBalanceBinding userBalanceView;

  @NonNull
  public final TextView win;

  @NonNull
  public final RelativeLayout wonLayout;

  /**
   * Parameters come in field order, so each cardN sits directly before its cardNImage. Callers
   * must keep exactly this order: the card containers share one type and the card images another,
   * so a swap still compiles and wires the wrong view.
   */
  protected GameMatchCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView amountReward, RelativeLayout amountSelection,
      RelativeLayout card1, RoundedImageView card1Image, RelativeLayout card2,
      RoundedImageView card2Image, RelativeLayout card3, RoundedImageView card3Image,
      RelativeLayout card4, RoundedImageView card4Image, RelativeLayout card5,
      RoundedImageView card5Image, RelativeLayout card6, RoundedImageView card6Image,
      RelativeLayout card7, RoundedImageView card7Image, RelativeLayout card8,
      RoundedImageView card8Image, RelativeLayout card9, RoundedImageView card9Image,
      LinearLayout dialogAmount, ImageView dialogClose, SVGAImageView ivAnim, RelativeLayout play,
      TextView playText, ProgressBar progress, RecyclerView recyclerView, TextView reward,
      TextView title, ViewUserBalanceBinding userBalanceView, TextView win,
      RelativeLayout wonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountReward = amountReward;
    this.amountSelection = amountSelection;
    this.card1 = card1;
    this.card1Image = card1Image;
    this.card2 = card2;
    this.card2Image = card2Image;
    this.card3 = card3;
    this.card3Image = card3Image;
    this.card4 = card4;
    this.card4Image = card4Image;
    this.card5 = card5;
    this.card5Image = card5Image;
    this.card6 = card6;
    this.card6Image = card6Image;
    this.card7 = card7;
    this.card7Image = card7Image;
    this.card8 = card8;
    this.card8Image = card8Image;
    this.card9 = card9;
    this.card9Image = card9Image;
    this.dialogAmount = dialogAmount;
    this.dialogClose = dialogClose;
    this.ivAnim = ivAnim;
    this.play = play;
    this.playText = playText;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.reward = reward;
    this.title = title;
    this.userBalanceView = userBalanceView;
    this.win = win;
    this.wonLayout = wonLayout;
  }

  @NonNull
  public static GameMatchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new tree joins parent or is only measured against its
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMatchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.game_match_cards fixes which layout is inflated; inflateInternal returns the
    // binding that matches it.
    return ViewDataBinding.<GameMatchCardsBinding>inflateInternal(inflater, R.layout.game_match_cards, parent, attachToParent, component);
  }

  @NonNull
  public static GameMatchCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMatchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree whose root's layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<GameMatchCardsBinding>inflateInternal(inflater, R.layout.game_match_cards, null, false, component);
  }

  public static GameMatchCardsBinding bind(@NonNull View view) {
    // The view is expected to be the root of a game_match_cards tree, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameMatchCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id through the component-aware path of the base class.
    return (GameMatchCardsBinding)bind(component, view, R.layout.game_match_cards);
  }
}
