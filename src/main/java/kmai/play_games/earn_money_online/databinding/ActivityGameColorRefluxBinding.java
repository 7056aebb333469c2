/*
 * Gives typed access to the views of the activity_game_color_reflux layout: two player avatars and
 * names, a header and toolbar, a timer text with an SVGA animation, a color word, four color
 * buttons and a score text. The static inflate and bind methods pass this layout id to
 * ViewDataBinding. The concrete subclass resolves each view and hands it to the constructor, which
 * keeps it in a final field. Callers get one instance per inflated layout and then read the
 * fields, which never change afterwards.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Deprecation warnings are suppressed because the plain inflate and bind overloads delegate to the
 * deprecated overloads that take a component.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityGameColorRefluxBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ImagePlayer1;

  @NonNull
  public final CircleImageView ImagePlayer2;

  @NonNull
  public final TextView NamePlayer1;

  @NonNull
  public final TextView NamePlayer2;

  /**
   * The four color buttons are separate fields. The Impl fills them from slots 12 to 15, but the
   * constructor takes them in the order blue, green, red, yellow, which differs from the slot
   * order.
   */
  @NonNull
  public final Button btnBlue;

  @NonNull
  public final Button btnGreen;

  @NonNull
  public final Button btnRed;

  @NonNull
  public final Button btnYellow;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final TextView colorWord;

  /**
   * Root view of the layout; the Impl passes slot 0 of its mapped array here.
   */
  @NonNull
  public final ConstraintLayout gameScreen;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final SVGAImageView timeAnimation;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps each view the subclass has already resolved. _localFieldCount goes to ViewDataBinding
   * unchanged, and the Impl passes 0.
   */
  public ActivityGameColorRefluxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ImagePlayer1, CircleImageView ImagePlayer2,
      TextView NamePlayer1, TextView NamePlayer2, Button btnBlue, Button btnGreen, Button btnRed,
      Button btnYellow, ConstraintLayout buttonsLayout, TextView colorWord,
      ConstraintLayout gameScreen, LinearLayout header, TextView scoreText,
      SVGAImageView timeAnimation, LinearLayout timer, TextView timerText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImagePlayer1 = ImagePlayer1;
    this.ImagePlayer2 = ImagePlayer2;
    this.NamePlayer1 = NamePlayer1;
    this.NamePlayer2 = NamePlayer2;
    this.btnBlue = btnBlue;
    this.btnGreen = btnGreen;
    this.btnRed = btnRed;
    this.btnYellow = btnYellow;
    this.buttonsLayout = buttonsLayout;
    this.colorWord = colorWord;
    this.gameScreen = gameScreen;
    this.header = header;
    this.scoreText = scoreText;
    this.timeAnimation = timeAnimation;
    this.timer = timer;
    this.timerText = timerText;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component and inflates without a parent, so the returned root is detached.
   * Callers attach it themselves, for example as an activity's content view.
   */
  @NonNull
  public static ActivityGameColorRefluxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameColorRefluxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameColorRefluxBinding>inflateInternal(inflater, R.layout.activity_game_color_reflux, null, false, component);
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGameColorRefluxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameColorRefluxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameColorRefluxBinding>inflateInternal(inflater, R.layout.activity_game_color_reflux, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_game_color_reflux, using the default component.
   */
  @NonNull
  public static ActivityGameColorRefluxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameColorRefluxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (ActivityGameColorRefluxBinding)bind(component, view, R.layout.activity_game_color_reflux);
  }
}
