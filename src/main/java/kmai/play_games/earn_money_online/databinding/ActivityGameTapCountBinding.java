/*
 * Gives typed access to the views of activity_game_tap_count: player avatars and names, header,
 * toolbar, a timer text with its SVGA animation, a score text and a tap button of the app's
 * BounceButton type. The static inflate and bind methods pass this layout id to ViewDataBinding.
 * The concrete subclass supplies each resolved view to the constructor, which stores it in a final
 * field. No field holds the root view; getRoot returns it.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.helper.BounceButton;

/**
 * Suppressed because the plain overloads call the deprecated overloads that take a component.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityGameTapCountBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ImagePlayer1;

  @NonNull
  public final CircleImageView ImagePlayer2;

  @NonNull
  public final TextView NamePlayer1;

  @NonNull
  public final TextView NamePlayer2;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView scoreText;

  /**
   * Typed as the app's BounceButton; the other game bindings in this package expose no such
   * button.
   */
  @NonNull
  public final BounceButton tapButton;

  @NonNull
  public final SVGAImageView timeAnimation;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views in argument order. Unlike the other game bindings here, there is no root-view
   * parameter.
   */
  public ActivityGameTapCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ImagePlayer1, CircleImageView ImagePlayer2,
      TextView NamePlayer1, TextView NamePlayer2, LinearLayout header, TextView scoreText,
      BounceButton tapButton, SVGAImageView timeAnimation, LinearLayout timer,
      TextView timerText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImagePlayer1 = ImagePlayer1;
    this.ImagePlayer2 = ImagePlayer2;
    this.NamePlayer1 = NamePlayer1;
    this.NamePlayer2 = NamePlayer2;
    this.header = header;
    this.scoreText = scoreText;
    this.tapButton = tapButton;
    this.timeAnimation = timeAnimation;
    this.timer = timer;
    this.timerText = timerText;
    this.toolbar = toolbar;
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static ActivityGameTapCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameTapCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameTapCountBinding>inflateInternal(inflater, R.layout.activity_game_tap_count, null, false, component);
  }

  /**
   * attachToRoot decides whether the view is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityGameTapCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameTapCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameTapCountBinding>inflateInternal(inflater, R.layout.activity_game_tap_count, root, attachToRoot, component);
  }

  /**
   * Binds an existing activity_game_tap_count view using the default component.
   */
  @NonNull
  public static ActivityGameTapCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the cast narrows the base-class result to
   * this type.
   */
  @Deprecated
  @NonNull
  public static ActivityGameTapCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGameTapCountBinding)bind(component, view, R.layout.activity_game_tap_count);
  }
}
