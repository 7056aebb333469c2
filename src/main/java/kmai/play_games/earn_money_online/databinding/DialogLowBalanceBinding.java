/*
 * Gives typed access to the dialog_low_balance layout, whose three required children are the buy
 * and free token rows and the close icon. inflate creates the tree without attaching it, adds it
 * to a parent only when asked, and passes the root to bind. bind looks the children up in order
 * and builds the binding only when all three are found.
 */
package kmai.play_games.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kmai.play_games.earn_money_online.R;

/**
 * Typed handles to the views of dialog_low_balance; every field is set once in bind and is never
 * null.
 */
public final class DialogLowBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buyTokens;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout freeTokens;

  private DialogLowBalanceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buyTokens,
      @NonNull ImageView dialogClose, @NonNull LinearLayout freeTokens) {
    this.rootView = rootView;
    this.buyTokens = buyTokens;
    this.dialogClose = dialogClose;
    this.freeTokens = freeTokens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_low_balance, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLowBalanceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. If buyTokens is present but
    // dialog_close is absent, id holds R.id.dialog_close at the break, freeTokens is never
    // searched, and the message names dialog_close.
    missingId: {
      id = R.id.buyTokens;
      LinearLayout buyTokens = ViewBindings.findChildViewById(rootView, id);
      if (buyTokens == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.freeTokens;
      LinearLayout freeTokens = ViewBindings.findChildViewById(rootView, id);
      if (freeTokens == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout root must be of that type.
      return new DialogLowBalanceBinding((RelativeLayout) rootView, buyTokens, dialogClose,
          freeTokens);
    }
    // The id still set when the block was left is the one reported, converted to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
