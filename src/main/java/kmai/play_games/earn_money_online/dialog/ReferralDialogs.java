/*
 * Shows one referral-games info dialog that tells the user how many more games to play, keeping at
 * most one open through infoReferralGamesDialog. Each call closes the old dialog before building
 * and showing the next one, and only the okay button is wired.
 */
package kmai.play_games.earn_money_online.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kmai.play_games.earn_money_online.databinding.DialogInfoReferralGamesBinding;
import kmai.play_games.earn_money_online.helper.Misc;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DismissClickListener;

public final class ReferralDialogs {

    private final AppCompatActivity activity;
    private Dialog infoReferralGamesDialog;

    public ReferralDialogs(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void cleanup() {
        dismissInfoReferralGamesDialog();
    }

    private static final void dismissOnly(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public final void dismissInfoReferralGamesDialog() {
        Dialog dialog = infoReferralGamesDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        infoReferralGamesDialog = null;
    }

    /**
     * No callback is taken, so closing this dialog triggers nothing in the caller.
     */
    public final void showInfoReferralGamesDialog(final int remainingGames) {
        dismissInfoReferralGamesDialog();
        DialogInfoReferralGamesBinding binding = DialogInfoReferralGamesBinding.inflate(LayoutInflater.from(this.activity));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(binding.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        // remainingGames is inserted without range checks. For example, 3 gives "Play 3 More!",
        // and 0 or a negative value is shown as is.
        binding.infoGames.setText("Play " + remainingGames + " More!");
        binding.okay.setOnClickListener(new DismissClickListener(dialog, 7));
        // Stored before show, so dismissInfoReferralGamesDialog and cleanup can close it.
        this.infoReferralGamesDialog = dialog;
        dialog.show();
    }

    public static void onOkayClick(Dialog dialog, View view) {
        dismissOnly(dialog, view);
    }
}
