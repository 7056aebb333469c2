/*
 * Declares typed public references to the fifteen named views of the dialog_game_result layout,
 * plus static entry points that create a binding for it through the data-binding library. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_game_result, and
 * both bind overloads go through ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the object the library returns is a concrete subclass that fills these fields
 * through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import kmai.play_games.earn_money_online.R;

public abstract class DialogGameResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView game;

  @NonNull
  public final CircleImageView image1;

  @NonNull
  public final CircleImageView image2;

  @NonNull
  public final SVGAImageView ivAnim;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * The parameter order fixes which view lands in which field. A subclass passing same-typed views
   * out of order, such as name1 and name2 or score1 and score2, would swap them with no compile
   * error.
   */
  public DialogGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView description, TextView game, CircleImageView image1,
      CircleImageView image2, SVGAImageView ivAnim, TextView name1, TextView name2,
      ImageView resultImage, TextView score1, TextView score2, RelativeLayout share,
      LinearLayout shareLayout, TextView title, LinearLayout userLayout) {
    // The base class receives the root view and the count of observable local fields it must
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.description = description;
    this.game = game;
    this.image1 = image1;
    this.image2 = image2;
    this.ivAnim = ivAnim;
    this.name1 = name1;
    this.name2 = name2;
    this.resultImage = resultImage;
    this.score1 = score1;
    this.score2 = score2;
    this.share = share;
    this.shareLayout = shareLayout;
    this.title = title;
    this.userLayout = userLayout;
  }

  @NonNull
  public static DialogGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component so that any binding adapters registered through it apply,
    // and it inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This forwards the caller's parent and attach choice unchanged and adds only the default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates R.layout.dialog_game_result and returns the matching binding subclass.
    // Passing a null parent yields a root without container layout params.
    return ViewDataBinding.<DialogGameResultBinding>inflateInternal(inflater, R.layout.dialog_game_result, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with a null parent and no attach.
    return ViewDataBinding.<DialogGameResultBinding>inflateInternal(inflater, R.layout.dialog_game_result, null, false, component);
  }

  public static DialogGameResultBinding bind(@NonNull View view) {
    // This supplies the default component. The view must be the root of a dialog_game_result tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding as a ViewDataBinding for the given layout id, hence the cast
    // to this type.
    return (DialogGameResultBinding)bind(component, view, R.layout.dialog_game_result);
  }
}
