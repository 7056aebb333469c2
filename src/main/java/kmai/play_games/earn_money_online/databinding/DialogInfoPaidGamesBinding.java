/*
 * Binds the dialog_info_paid_games layout. inflate builds the tree, bind finds the back,
 * description, header and okay children under a ConstraintLayout root, and the private constructor
 * stores them in final fields. Here description is a TextView and no icon is looked up. bind
 * throws before constructing if any lookup fails, so a returned binding has no null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kmai.play_games.earn_money_online.R;

public final class DialogInfoPaidGamesBinding implements ViewBinding {
  /**
   * This holds the same view as holder, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final LinearLayout okay;

  private DialogInfoPaidGamesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView description, @NonNull LinearLayout header,
      @NonNull ConstraintLayout holder, @NonNull LinearLayout okay) {
    this.rootView = rootView;
    this.back = back;
    this.description = description;
    this.header = header;
    this.holder = holder;
    this.okay = okay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoPaidGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoPaidGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent only supplies layout params, and addView below
    // requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_info_paid_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoPaidGamesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The order back, description, header, okay decides the reported id. If both description and
      // okay are missing, description is named.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description;
      // A view with this id that is not a TextView fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // holder is the root, not a searched child, so it can never be the missing id. A root of
      // another type fails this cast.
      ConstraintLayout holder = (ConstraintLayout) rootView;

      id = R.id.okay;
      LinearLayout okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      return new DialogInfoPaidGamesBinding((ConstraintLayout) rootView, back, description, header,
          holder, okay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
