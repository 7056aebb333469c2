/*
 * Shows a how-to-play info dialog for one of seven games, chosen by a string key, and keeps at
 * most one open through infoDialog. showInfoDialog closes any earlier dialog, inflates the
 * matching layout and hands its root, back and okay views to createDialog. createDialog builds the
 * translucent dialog, makes it immersive, attaches listeners to both buttons, records it and shows
 * it. dismissInfoDialog and cleanup close and forget the held dialog, and do nothing more when
 * none is open.
 */
package kmai.play_games.earn_money_online.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kmai.play_games.earn_money_online.databinding.DialogGameInfoCardBinding;
import kmai.play_games.earn_money_online.databinding.DialogGameInfoCoinBinding;
import kmai.play_games.earn_money_online.databinding.DialogGameInfoColorBinding;
import kmai.play_games.earn_money_online.databinding.DialogGameInfoReactionBinding;
import kmai.play_games.earn_money_online.databinding.DialogGameInfoSwipeBinding;
import kmai.play_games.earn_money_online.databinding.DialogGameInfoTapsBinding;
import kmai.play_games.earn_money_online.databinding.DialogGameInfoTileBinding;
import kmai.play_games.earn_money_online.helper.Misc;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DismissClickListener;

public final class GameSearchDialogs {

    private final AppCompatActivity activity;
    /**
     * Dialog last shown through createDialog, or null after dismissInfoDialog.
     */
    private Dialog infoDialog;

    public GameSearchDialogs(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void cleanup() {
        dismissInfoDialog();
    }

    /**
     * Both static click handlers only dismiss the given dialog; neither back nor okay runs a
     * callback here.
     */
    public static void onBackClick(Dialog dialog, View view) {
        dismissOnly(dialog, view);
    }

    public static void onOkayClick(Dialog dialog, View view) {
        dismissOnly(dialog, view);
    }

    private static final void dismissOnly(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The field is cleared whether or not a dialog was held, so repeated calls leave the same
     * state.
     */
    public final void dismissInfoDialog() {
        Dialog dialog = infoDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        infoDialog = null;
    }

    /**
     * Shared by every case in showInfoDialog. Each info layout must provide a back view and an
     * okay view, and both get a DismissClickListener bound to this same dialog.
     */
    private final void createDialog(View root, View backView, View okayView) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        Misc.INSTANCE.setDialogImmersive(dialog);
        backView.setOnClickListener(new DismissClickListener(dialog, 4));
        okayView.setOnClickListener(new DismissClickListener(dialog, 5));
        // Recorded before show, so dismissInfoDialog can close it later.
        infoDialog = dialog;
        dialog.show();
    }

    public final void showInfoDialog(String game) {
        Intrinsics.checkNotNullParameter(game, "game");
        // The previous info dialog is closed even when the key matches no case, so an unknown key
        // leaves no info dialog on screen.
        dismissInfoDialog();
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Keys must match exactly, including case: "tiles", "color", "taps", "reaction", "coin",
        // "swipe" or "card". For example, "Coin" or "tile" falls through every case and no dialog
        // is created.
        switch (game) {
            case "tiles": {
                DialogGameInfoTileBinding binding = DialogGameInfoTileBinding.inflate(inflater);
                createDialog(binding.getRoot(), binding.back, binding.okay);
                break;
            }
            case "color": {
                DialogGameInfoColorBinding binding = DialogGameInfoColorBinding.inflate(inflater);
                createDialog(binding.getRoot(), binding.back, binding.okay);
                break;
            }
            case "taps": {
                DialogGameInfoTapsBinding binding = DialogGameInfoTapsBinding.inflate(inflater);
                createDialog(binding.getRoot(), binding.back, binding.okay);
                break;
            }
            case "reaction": {
                DialogGameInfoReactionBinding binding = DialogGameInfoReactionBinding.inflate(inflater);
                createDialog(binding.getRoot(), binding.back, binding.okay);
                break;
            }
            case "coin": {
                DialogGameInfoCoinBinding binding = DialogGameInfoCoinBinding.inflate(inflater);
                createDialog(binding.getRoot(), binding.back, binding.okay);
                break;
            }
            case "swipe": {
                DialogGameInfoSwipeBinding binding = DialogGameInfoSwipeBinding.inflate(inflater);
                createDialog(binding.getRoot(), binding.back, binding.okay);
                break;
            }
            case "card": {
                DialogGameInfoCardBinding binding = DialogGameInfoCardBinding.inflate(inflater);
                createDialog(binding.getRoot(), binding.back, binding.okay);
                break;
            }
        }
    }
}
