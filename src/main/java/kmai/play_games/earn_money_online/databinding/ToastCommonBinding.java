/*
 * View binding for the `toast_common` layout, whose `ConstraintLayout` root holds a card, an inner
 * constraint layout, an icon and a single title. `inflate` never lets the inflater attach; it adds
 * the root to the parent itself when asked, then passes it to `bind`. `bind` looks up the four
 * children in the order card, inner layout, icon, title. The first missing one aborts the lookup
 * with a `NullPointerException` carrying its resource name.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kmai.play_games.earn_money_online.R;

public final class ToastCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvSingleTitle;

  private ToastCommonBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView imgIcon,
      @NonNull TextView tvSingleTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clParent = clParent;
    this.imgIcon = imgIcon;
    this.tvSingleTitle = tvSingleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only informs layout parameters. Attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.toast_common, parent, false);
    if (attachToParent) {
      // A true `attachToParent` needs a non-null `parent`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCommonBinding bind(@NonNull View rootView) {
    int id;
    // `id` is set before each lookup so the code after the block can report which view was absent.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      // The `cl_parent` lookup must find a view distinct from the root, because the root itself is
      // a separate `ConstraintLayout` cast below.
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_single_title;
      // `tv_single_title` is checked last, so a layout missing both the icon and the title reports
      // only the icon.
      TextView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      // Assumes the root view is a `ConstraintLayout`; any other root type fails this cast.
      return new ToastCommonBinding((ConstraintLayout) rootView, cardView, clParent, imgIcon,
          tvSingleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
