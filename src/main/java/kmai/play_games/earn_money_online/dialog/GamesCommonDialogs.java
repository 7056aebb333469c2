/*
 * Shows the paid-games info dialog for one activity and tracks it in infoPaidGamesDialog, so only
 * one is open at a time. showInfoPaidGamesDialog closes any earlier copy, records in the session
 * manager that it was shown, wires the back and okay buttons, and shows the dialog.
 */
package kmai.play_games.earn_money_online.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kmai.play_games.earn_money_online.databinding.DialogInfoPaidGamesBinding;
import kmai.play_games.earn_money_online.helper.Misc;
import kmai.play_games.earn_money_online.helper.MyApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DismissClickListener;
import unnamed.DialogClickListener;

public final class GamesCommonDialogs {

    private final AppCompatActivity activity;
    private Dialog infoPaidGamesDialog;

    public GamesCommonDialogs(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void cleanup() {
        dismissInfoPaidGamesDialog();
    }

    private static final void dismissOnly(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Clears the field even when nothing was held, so cleanup can run at any time.
     */
    public final void dismissInfoPaidGamesDialog() {
        Dialog dialog = infoPaidGamesDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        infoPaidGamesDialog = null;
    }

    public final void showInfoPaidGamesDialog(final Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        dismissInfoPaidGamesDialog();
        DialogInfoPaidGamesBinding binding = DialogInfoPaidGamesBinding.inflate(LayoutInflater.from(this.activity));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(binding.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        // The "showed" value is written on every call, before the dialog is shown, whichever
        // button the user later presses.
        MyApp.Companion.getSessionManager().saveStringValue("infoPaidGamesDialog", "showed");
        // Back gets a listener built only from the dialog, while okay also receives onDismiss, so
        // the callback is tied to okay alone.
        binding.back.setOnClickListener(new DismissClickListener(dialog, 6));
        binding.okay.setOnClickListener(new DialogClickListener(dialog, onDismiss, 6));
        this.infoPaidGamesDialog = dialog;
        dialog.show();
    }

    public static void onBackClick(Dialog dialog, View view) {
        dismissOnly(dialog, view);
    }

    public static void onOkayClick(Function0<Unit> action, Dialog dialog, View view) {
        dismissAndInvokeOkay(dialog, action, view);
    }

    /**
     * Dismisses first and then runs the callback, so the callback sees the dialog already closed.
     */
    private static final void dismissAndInvokeOkay(Dialog dialog, Function0<Unit> action, View view) {
        dialog.dismiss();
        action.invoke();
    }
}
