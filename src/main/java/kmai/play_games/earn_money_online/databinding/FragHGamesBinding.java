/*
 * Gives typed handles to the seven TextViews of the frag_h_games layout, under a LinearLayout
 * root: total winnings, plus winnings and play counts for the coin flip, match cards and scratch
 * games. inflate creates the view tree and hands it to bind. bind finds each child by id in a
 * fixed order and either builds the binding or throws for the first id that is missing.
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

/**
 * Typed handles to the views of frag_h_games: total winnings, and winnings and plays per game.
 */
public final class FragHGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playedCoinFlip;

  @NonNull
  public final TextView playedMatchCards;

  @NonNull
  public final TextView playedScratch;

  @NonNull
  public final TextView won;

  @NonNull
  public final TextView wonCoinFlip;

  @NonNull
  public final TextView wonMatchCards;

  @NonNull
  public final TextView wonScratch;

  /**
   * Private, so the only way to get an instance is through bind once all seven views exist.
   */
  private FragHGamesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playedCoinFlip,
      @NonNull TextView playedMatchCards,
      @NonNull TextView playedScratch,
      @NonNull TextView won,
      @NonNull TextView wonCoinFlip,
      @NonNull TextView wonMatchCards,
      @NonNull TextView wonScratch) {
    this.rootView = rootView;
    this.playedCoinFlip = playedCoinFlip;
    this.playedMatchCards = playedMatchCards;
    this.playedScratch = playedScratch;
    this.won = won;
    this.wonCoinFlip = wonCoinFlip;
    this.wonMatchCards = wonMatchCards;
    this.wonScratch = wonScratch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is the
    // inflated layout, not the parent.
    View root = inflater.inflate(R.layout.frag_h_games, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHGamesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Order matters for the message. For example, if only won_match_cards is missing, the first
    // five lookups succeed, the sixth exits with id set to R.id.won_match_cards, and won_scratch
    // is never looked up.
    missingId: {
      id = R.id.played_coin_flip;
      TextView playedCoinFlip = ViewBindings.findChildViewById(rootView, id);
      if (playedCoinFlip == null) {
        break missingId;
      }

      id = R.id.played_match_cards;
      TextView playedMatchCards = ViewBindings.findChildViewById(rootView, id);
      if (playedMatchCards == null) {
        break missingId;
      }

      id = R.id.played_scratch;
      TextView playedScratch = ViewBindings.findChildViewById(rootView, id);
      if (playedScratch == null) {
        break missingId;
      }

      id = R.id.won;
      TextView won = ViewBindings.findChildViewById(rootView, id);
      if (won == null) {
        break missingId;
      }

      id = R.id.won_coin_flip;
      TextView wonCoinFlip = ViewBindings.findChildViewById(rootView, id);
      if (wonCoinFlip == null) {
        break missingId;
      }

      id = R.id.won_match_cards;
      TextView wonMatchCards = ViewBindings.findChildViewById(rootView, id);
      if (wonMatchCards == null) {
        break missingId;
      }

      id = R.id.won_scratch;
      TextView wonScratch = ViewBindings.findChildViewById(rootView, id);
      if (wonScratch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even when every child was found.
      return new FragHGamesBinding((LinearLayout) rootView, playedCoinFlip, playedMatchCards, playedScratch, won, wonCoinFlip, wonMatchCards, wonScratch);
    }
    // getResourceName maps the failing int id back to its name, so the message identifies the view
    // by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
