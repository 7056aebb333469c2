/*
 * Exposes the tile-tap screen's views as public final fields, and builds the binding either by
 * inflating the layout or by attaching to a view that is already inflated. Each non-deprecated
 * factory passes DataBindingUtil.getDefaultComponent() on to a deprecated overload. That overload
 * hands R.layout.activity_game_tile_tap to ViewDataBinding.inflateInternal or to ViewDataBinding's
 * static bind. The constructor only stores the views it is given, so the implementing class must
 * look the views up itself and pass them in exactly the parameter order declared here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import kmai.play_games.earn_money_online.R;

public abstract class ActivityGameTileTapBinding extends ViewDataBinding {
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
   * Tiles 1 to 9 each have a RelativeLayout field, tileN, paired with an ImageView field,
   * tileNImage. All nine pairs are declared the same way.
   */
  @NonNull
  public final RelativeLayout tile1;

  @NonNull
  public final ImageView tile1Image;

  @NonNull
  public final RelativeLayout tile2;

  @NonNull
  public final ImageView tile2Image;

  @NonNull
  public final RelativeLayout tile3;

  @NonNull
  public final ImageView tile3Image;

  @NonNull
  public final RelativeLayout tile4;

  @NonNull
  public final ImageView tile4Image;

  @NonNull
  public final RelativeLayout tile5;

  @NonNull
  public final ImageView tile5Image;

  @NonNull
  public final RelativeLayout tile6;

  @NonNull
  public final ImageView tile6Image;

  @NonNull
  public final RelativeLayout tile7;

  @NonNull
  public final ImageView tile7Image;

  @NonNull
  public final RelativeLayout tile8;

  @NonNull
  public final ImageView tile8Image;

  @NonNull
  public final RelativeLayout tile9;

  @NonNull
  public final ImageView tile9Image;

  /**
   * The only view of SVGAImageView type here; the remaining image fields are CircleImageView or
   * plain ImageView.
   */
  @NonNull
  public final SVGAImageView timeAnimation;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the
   * implementing class passes 0. The view parameters are ordered by field name, not by their
   * position in the layout.
   */
  public ActivityGameTileTapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ImagePlayer1, CircleImageView ImagePlayer2, TextView NamePlayer1,
      TextView NamePlayer2, LinearLayout header, TextView scoreText, RelativeLayout tile1,
      ImageView tile1Image, RelativeLayout tile2, ImageView tile2Image, RelativeLayout tile3,
      ImageView tile3Image, RelativeLayout tile4, ImageView tile4Image, RelativeLayout tile5,
      ImageView tile5Image, RelativeLayout tile6, ImageView tile6Image, RelativeLayout tile7,
      ImageView tile7Image, RelativeLayout tile8, ImageView tile8Image, RelativeLayout tile9,
      ImageView tile9Image, SVGAImageView timeAnimation, LinearLayout timer, TextView timerText,
      Toolbar toolbar) {
    // ViewDataBinding must be set up first, before any view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImagePlayer1 = ImagePlayer1;
    this.ImagePlayer2 = ImagePlayer2;
    this.NamePlayer1 = NamePlayer1;
    this.NamePlayer2 = NamePlayer2;
    this.header = header;
    this.scoreText = scoreText;
    this.tile1 = tile1;
    this.tile1Image = tile1Image;
    this.tile2 = tile2;
    this.tile2Image = tile2Image;
    this.tile3 = tile3;
    this.tile3Image = tile3Image;
    this.tile4 = tile4;
    this.tile4Image = tile4Image;
    this.tile5 = tile5;
    this.tile5Image = tile5Image;
    this.tile6 = tile6;
    this.tile6Image = tile6Image;
    this.tile7 = tile7;
    this.tile7Image = tile7Image;
    this.tile8 = tile8;
    this.tile8Image = tile8Image;
    this.tile9 = tile9;
    this.tile9Image = tile9Image;
    this.timeAnimation = timeAnimation;
    this.timer = timer;
    this.timerText = timerText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGameTileTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. When root is null, LayoutInflater attaches nothing,
    // whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameTileTapBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameTileTapBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameTileTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result come back as this type without a
    // cast at the call site.
    return ViewDataBinding.<ActivityGameTileTapBinding>inflateInternal(inflater, R.layout.activity_game_tile_tap, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameTileTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityGameTileTapBinding>inflateInternal(inflater, R.layout.activity_game_tile_tap, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameTileTapBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(Object, View, int), not this class's two-argument
    // bind, because the argument types differ. The layout id tells that bind which layout the view
    // came from, and the result is cast to this type.
    return (ActivityGameTileTapBinding)bind(component, view, R.layout.activity_game_tile_tap);
  }
}
