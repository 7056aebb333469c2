/*
 * Gives typed access to the views of activity_game_right_swipe. These are the player avatars and
 * names, header, toolbar, timer and score views, plus an arrow card holding an arrow image and a
 * second SVGA animation inside its own holder layout. The static inflate and bind methods hand the
 * layout id to ViewDataBinding. The concrete subclass resolves the views and passes them to the
 * constructor, which keeps each one in a final field.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import kmai.play_games.earn_money_online.R;

/**
 * Suppresses the warnings from calling the deprecated overloads that take a component.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityGameRightSwipeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ImagePlayer1;

  @NonNull
  public final CircleImageView ImagePlayer2;

  @NonNull
  public final TextView NamePlayer1;

  @NonNull
  public final TextView NamePlayer2;

  /**
   * Layout that holds arrowImage; the Impl fills the two from slots 10 and 11.
   */
  @NonNull
  public final RelativeLayout arrowCard;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout gameScreen;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView scoreText;

  /**
   * There are two SVGA views. This one is in slot 14 inside swipeAnimationHolder (slot 13), and
   * timeAnimation is in slot 8 inside the timer. Both share a class, so swapping their constructor
   * arguments would compile but exchange the two views.
   */
  @NonNull
  public final SVGAImageView swipeAnimation;

  @NonNull
  public final LinearLayout swipeAnimationHolder;

  @NonNull
  public final SVGAImageView timeAnimation;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument position decides each field. Several parameters share a type (two SVGAImageView,
   * several TextView and LinearLayout), so a reordered call still compiles but binds the wrong
   * views.
   */
  public ActivityGameRightSwipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ImagePlayer1, CircleImageView ImagePlayer2,
      TextView NamePlayer1, TextView NamePlayer2, RelativeLayout arrowCard,
      ImageView arrowImage, ConstraintLayout gameScreen, LinearLayout header,
      TextView scoreText, SVGAImageView swipeAnimation, LinearLayout swipeAnimationHolder,
      SVGAImageView timeAnimation, LinearLayout timer, TextView timerText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImagePlayer1 = ImagePlayer1;
    this.ImagePlayer2 = ImagePlayer2;
    this.NamePlayer1 = NamePlayer1;
    this.NamePlayer2 = NamePlayer2;
    this.arrowCard = arrowCard;
    this.arrowImage = arrowImage;
    this.gameScreen = gameScreen;
    this.header = header;
    this.scoreText = scoreText;
    this.swipeAnimation = swipeAnimation;
    this.swipeAnimationHolder = swipeAnimationHolder;
    this.timeAnimation = timeAnimation;
    this.timer = timer;
    this.timerText = timerText;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and the default component, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityGameRightSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameRightSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameRightSwipeBinding>inflateInternal(inflater, R.layout.activity_game_right_swipe, null, false, component);
  }

  /**
   * root supplies layout parameters and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGameRightSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameRightSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameRightSwipeBinding>inflateInternal(inflater, R.layout.activity_game_right_swipe, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_game_right_swipe, using the default component.
   */
  @NonNull
  public static ActivityGameRightSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameRightSwipeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGameRightSwipeBinding)bind(component, view, R.layout.activity_game_right_swipe);
  }
}
