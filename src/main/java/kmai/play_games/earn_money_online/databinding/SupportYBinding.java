/*
 * View binding for the `support_y` layout, which has a `LinearLayout` root with date and message
 * texts plus a status image. `inflate` calls the inflater without attaching, adds the root to
 * `parent` itself when `attachToParent` is set, and then calls `bind`. `bind` checks the three
 * children in the order date, message, status. The first missing child stops the lookup, and a
 * `NullPointerException` names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kmai.play_games.earn_money_online.R;

public final class SupportYBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supportDateView;

  @NonNull
  public final TextView supportMsgView;

  @NonNull
  public final ImageView supportStatusView;

  private SupportYBinding(@NonNull LinearLayout rootView, @NonNull TextView supportDateView,
      @NonNull TextView supportMsgView, @NonNull ImageView supportStatusView) {
    this.rootView = rootView;
    this.supportDateView = supportDateView;
    this.supportMsgView = supportMsgView;
    this.supportStatusView = supportStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportYBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportYBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only shapes layout parameters here, because attaching is done by `addView` below.
    View root = inflater.inflate(R.layout.support_y, parent, false);
    if (attachToParent) {
      // Requires a non-null `parent` whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportYBinding bind(@NonNull View rootView) {
    int id;
    // `id` is updated before each lookup, so leaving this block reports the first id that was not
    // found.
    missingId: {
      id = R.id.support_dateView;
      TextView supportDateView = ViewBindings.findChildViewById(rootView, id);
      if (supportDateView == null) {
        break missingId;
      }

      id = R.id.support_msgView;
      TextView supportMsgView = ViewBindings.findChildViewById(rootView, id);
      if (supportMsgView == null) {
        break missingId;
      }

      id = R.id.support_statusView;
      // The status view must be an `ImageView`, unlike the two `TextView` lookups above.
      ImageView supportStatusView = ViewBindings.findChildViewById(rootView, id);
      if (supportStatusView == null) {
        break missingId;
      }

      // The cast requires the root to be a `LinearLayout`.
      return new SupportYBinding((LinearLayout) rootView, supportDateView, supportMsgView,
          supportStatusView);
    }
    // The resource name, such as the one for `support_statusView`, makes the failing view readable
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
