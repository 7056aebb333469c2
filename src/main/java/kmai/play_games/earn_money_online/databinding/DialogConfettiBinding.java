/*
 * Wraps the dialog_confetti layout: inflate builds the view tree unattached, optionally adds it to
 * a parent, and hands the root to bind. bind looks up five required children below the root in a
 * fixed order and throws on the first one it cannot find, while confettiHolder is taken from the
 * root itself. The resulting object only holds the views and keeps no other state.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import kmai.play_games.earn_money_online.R;

/**
 * Typed handles for dialog_confetti, whose root is a RelativeLayout that is itself exposed as
 * confettiHolder.
 */
public final class DialogConfettiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView confettiFlare;

  @NonNull
  public final RelativeLayout confettiHolder;

  @NonNull
  public final ImageView confettiIconView;

  @NonNull
  public final TextView confettiTextView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final SVGAImageView ivAnim;

  private DialogConfettiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView confettiFlare,
      @NonNull RelativeLayout confettiHolder, @NonNull ImageView confettiIconView,
      @NonNull TextView confettiTextView, @NonNull ImageView dialogClose,
      @NonNull SVGAImageView ivAnim) {
    this.rootView = rootView;
    this.confettiFlare = confettiFlare;
    this.confettiHolder = confettiHolder;
    this.confettiIconView = confettiIconView;
    this.confettiTextView = confettiTextView;
    this.dialogClose = dialogClose;
    this.ivAnim = ivAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfettiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confetti, parent, false);
    // Passing parent to inflate only supplies layout params; adding the view here keeps bind
    // working on the layout's root rather than on parent, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfettiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.confetti_flare;
      // Lookups run in field order and the first miss wins: if both confetti_iconView and
      // dialog_close are absent, the message names confetti_iconView and dialog_close is never
      // checked.
      ImageView confettiFlare = ViewBindings.findChildViewById(rootView, id);
      if (confettiFlare == null) {
        break missingId;
      }

      // No lookup here: confettiHolder is the root, so it can never be missing.
      RelativeLayout confettiHolder = (RelativeLayout) rootView;

      id = R.id.confetti_iconView;
      ImageView confettiIconView = ViewBindings.findChildViewById(rootView, id);
      if (confettiIconView == null) {
        break missingId;
      }

      id = R.id.confetti_textView;
      TextView confettiTextView = ViewBindings.findChildViewById(rootView, id);
      if (confettiTextView == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      // ivAnim must be an SVGAImageView in the layout; a view of another class with this id fails
      // the implicit cast with ClassCastException.
      SVGAImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      // rootView and confettiHolder are the same object, so getRoot() and confettiHolder refer to
      // one view.
      return new DialogConfettiBinding((RelativeLayout) rootView, confettiFlare, confettiHolder,
          confettiIconView, confettiTextView, dialogClose, ivAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
