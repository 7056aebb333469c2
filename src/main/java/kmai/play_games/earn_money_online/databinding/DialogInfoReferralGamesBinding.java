/*
 * Binds the dialog_info_referral_games layout, whose root is a RelativeLayout. It exposes a card,
 * two constraint guidelines, a confetti image, two text views and the okay container as typed
 * final fields. Creation runs inflate, then bind, then the private constructor, and bind can also
 * wrap a tree inflated elsewhere. bind searches seven ids, reports the first one missing, and
 * constructs only when all seven are found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kmai.play_games.earn_money_online.R;

public final class DialogInfoReferralGamesBinding implements ViewBinding {
  /**
   * This is the same object as confettiHolder. Both refer to the root RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bgCard;

  @NonNull
  public final Guideline confettiGuideH;

  @NonNull
  public final Guideline confettiGuideV;

  @NonNull
  public final RelativeLayout confettiHolder;

  @NonNull
  public final ImageView confettiIconView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoGames;

  @NonNull
  public final LinearLayout okay;

  private DialogInfoReferralGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bgCard, @NonNull Guideline confettiGuideH,
      @NonNull Guideline confettiGuideV, @NonNull RelativeLayout confettiHolder,
      @NonNull ImageView confettiIconView, @NonNull TextView info, @NonNull TextView infoGames,
      @NonNull LinearLayout okay) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.confettiGuideH = confettiGuideH;
    this.confettiGuideV = confettiGuideV;
    this.confettiHolder = confettiHolder;
    this.confettiIconView = confettiIconView;
    this.info = info;
    this.infoGames = infoGames;
    this.okay = okay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoReferralGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoReferralGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. parent lends layout params, and addView below
    // runs only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_info_referral_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoReferralGamesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The search order is bgCard, confetti_guide_h, confetti_guide_v, confetti_iconView, info,
      // info_games, okay, and it decides the reported id when several are absent. For example,
      // with info and okay both missing, the message names info.
      id = R.id.bgCard;
      CardView bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.confetti_guide_h;
      // Guidelines are looked up like any other view. A view with this id of another type makes
      // the assignment throw ClassCastException.
      Guideline confettiGuideH = ViewBindings.findChildViewById(rootView, id);
      if (confettiGuideH == null) {
        break missingId;
      }

      id = R.id.confetti_guide_v;
      Guideline confettiGuideV = ViewBindings.findChildViewById(rootView, id);
      if (confettiGuideV == null) {
        break missingId;
      }

      // confettiHolder is not searched: it is the root, so it can never be the reported missing
      // id. A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout confettiHolder = (RelativeLayout) rootView;

      id = R.id.confetti_iconView;
      ImageView confettiIconView = ViewBindings.findChildViewById(rootView, id);
      if (confettiIconView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The field name infoGames differs from the id info_games. The mapping between them exists
      // only in this lookup.
      id = R.id.info_games;
      TextView infoGames = ViewBindings.findChildViewById(rootView, id);
      if (infoGames == null) {
        break missingId;
      }

      id = R.id.okay;
      LinearLayout okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, giving the same reference already held
      // as confettiHolder.
      return new DialogInfoReferralGamesBinding((RelativeLayout) rootView, bgCard, confettiGuideH,
          confettiGuideV, confettiHolder, confettiIconView, info, infoGames, okay);
    }
    // id still holds the id of the failed lookup, because each miss breaks out right after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
