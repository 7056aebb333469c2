/*
 * Wraps the dialog_game_info_card layout, whose root ConstraintLayout is also exposed as holder.
 * inflate creates the tree without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind then resolves back, description, header, icon and okay below the root in that
 * order and throws on the first that is missing. Once built, the object only hands out these views
 * and holds no other state.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kmai.play_games.earn_money_online.R;

/**
 * Typed handles to the views of dialog_game_info_card; every field is set once in bind and is
 * never null.
 */
public final class DialogGameInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout okay;

  private DialogGameInfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout description, @NonNull LinearLayout header,
      @NonNull ConstraintLayout holder, @NonNull ImageView icon, @NonNull LinearLayout okay) {
    this.rootView = rootView;
    this.back = back;
    this.description = description;
    this.header = header;
    this.holder = holder;
    this.icon = icon;
    this.okay = okay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_info_card, parent, false);
    // Attachment is done here instead of by the inflater so that the returned root, not parent,
    // reaches bind; parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameInfoCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.back;
      // Each lookup searches the root's descendants, not the root; a child with the right id but
      // another class fails the implicit cast with ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // No lookup is needed: holder is the root, so it can never be missing, and the same cast
      // runs again for rootView below.
      ConstraintLayout holder = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.okay;
      LinearLayout okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      // Example: if icon and okay are both absent, the message reports icon, because okay is never
      // reached.
      return new DialogGameInfoCardBinding((ConstraintLayout) rootView, back, description, header,
          holder, icon, okay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
