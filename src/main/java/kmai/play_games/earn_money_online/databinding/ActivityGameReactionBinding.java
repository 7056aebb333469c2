/*
 * Gives typed access to the views of activity_game_reaction: player avatars and names, a header
 * and toolbar, a timer text with its SVGA animation, a tap prompt text and a score text, all under
 * a ConstraintLayout root. The static inflate and bind methods pass this layout id to
 * ViewDataBinding. The concrete subclass resolves each view and hands it to the constructor, which
 * keeps it in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import kmai.play_games.earn_money_online.R;

/**
 * Suppressed because the plain overloads call the deprecated overloads that take a component.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityGameReactionBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ImagePlayer1;

  @NonNull
  public final CircleImageView ImagePlayer2;

  @NonNull
  public final TextView NamePlayer1;

  @NonNull
  public final TextView NamePlayer2;

  /**
   * Root of the layout, taken from slot 0 of the Impl's mapped array.
   */
  @NonNull
  public final ConstraintLayout gameScreen;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView scoreText;

  /**
   * Filled from slot 10 of the Impl's array, the slot where the color-reflux layout keeps its
   * color word.
   */
  @NonNull
  public final TextView tapText;

  @NonNull
  public final SVGAImageView timeAnimation;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the resolved views. The argument order here, not the slot order, decides which field
   * gets which view.
   */
  public ActivityGameReactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ImagePlayer1, CircleImageView ImagePlayer2,
      TextView NamePlayer1, TextView NamePlayer2, ConstraintLayout gameScreen,
      LinearLayout header, TextView scoreText, TextView tapText, SVGAImageView timeAnimation,
      LinearLayout timer, TextView timerText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImagePlayer1 = ImagePlayer1;
    this.ImagePlayer2 = ImagePlayer2;
    this.NamePlayer1 = NamePlayer1;
    this.NamePlayer2 = NamePlayer2;
    this.gameScreen = gameScreen;
    this.header = header;
    this.scoreText = scoreText;
    this.tapText = tapText;
    this.timeAnimation = timeAnimation;
    this.timer = timer;
    this.timerText = timerText;
    this.toolbar = toolbar;
  }

  /**
   * Inflates without a parent using the default component, so the returned root is detached.
   */
  @NonNull
  public static ActivityGameReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameReactionBinding>inflateInternal(inflater, R.layout.activity_game_reaction, null, false, component);
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityGameReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameReactionBinding>inflateInternal(inflater, R.layout.activity_game_reaction, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view inflated from activity_game_reaction, using the default component.
   */
  @NonNull
  public static ActivityGameReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameReactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGameReactionBinding)bind(component, view, R.layout.activity_game_reaction);
  }
}
