/*
 * View binding for the `support_a` layout, which has a `LinearLayout` root holding a date text and
 * a message text. `inflate` always calls the inflater with attach set to false and then adds the
 * root to the parent itself when asked, before handing the root to `bind`. `bind` looks up each
 * required child by id in a fixed order; the first one missing ends the lookup with a
 * `NullPointerException` that names that id's resource.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kmai.play_games.earn_money_online.R;

public final class SupportABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supportDateView;

  @NonNull
  public final TextView supportMsgView;

  private SupportABinding(@NonNull LinearLayout rootView, @NonNull TextView supportDateView,
      @NonNull TextView supportMsgView) {
    this.rootView = rootView;
    this.supportDateView = supportDateView;
    this.supportMsgView = supportMsgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed only so the inflater can create layout parameters. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.support_a, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportABinding bind(@NonNull View rootView) {
    int id;
    // `id` always holds the id being looked up, so a break out of this block reports exactly the
    // view that was missing.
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

      // Assumes the root is a `LinearLayout`; any other root type fails this cast.
      return new SupportABinding((LinearLayout) rootView, supportDateView, supportMsgView);
    }
    // Converts the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
