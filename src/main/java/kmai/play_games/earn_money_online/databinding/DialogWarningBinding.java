/*
 * Gives typed access to the dialog_warning layout: a back icon, a description text and a retry
 * row. inflate creates the tree without attaching it, adds it to the parent on request, and hands
 * the root to bind. bind looks the three children up in order and builds the binding only when
 * every one is found, so the description field a caller writes text into is never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kmai.play_games.earn_money_online.R;

/**
 * Typed handles to the views of dialog_warning; every field is set once in bind and is never
 * null.
 */
public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout retry;

  private DialogWarningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView description, @NonNull LinearLayout retry) {
    this.rootView = rootView;
    this.back = back;
    this.description = description;
    this.retry = retry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the layout root itself, which bind then
    // searches.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // A miss stops the search. If back and description exist but retry does not, id is R.id.retry
    // at the break and the message names retry.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.retry;
      LinearLayout retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws.
      return new DialogWarningBinding((RelativeLayout) rootView, back, description, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing child, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
