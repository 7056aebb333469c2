/*
 * Manages four separate startup dialogs, each held in its own field: blocked, maintenance, update
 * and multiple-account warning. Each show method closes only the earlier dialog of the same kind,
 * inflates its layout, makes it immersive, binds its buttons to the caller's callbacks, and stores
 * the dialog before showing it. Because of this, dialogs of different kinds can be open at the
 * same time. cleanup closes all four, and each static click helper dismisses the given dialog and
 * then runs the given callback.
 */
package kmai.play_games.earn_money_online.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kmai.play_games.earn_money_online.databinding.DialogBlockedBinding;
import kmai.play_games.earn_money_online.databinding.DialogMaintenanceBinding;
import kmai.play_games.earn_money_online.databinding.DialogUpdateBinding;
import kmai.play_games.earn_money_online.databinding.DialogWarningMultiAccountsBinding;
import kmai.play_games.earn_money_online.helper.Misc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DialogClickListener;

public final class SplashDialogs {

    private final AppCompatActivity activity;
    /**
     * One slot per dialog kind. Each is null until its show method runs, and null again after its
     * dismiss method.
     */
    private Dialog blockedDialog;
    private Dialog maintenanceDialog;
    private Dialog updateDialog;
    private Dialog warningMultiAccountDialog;

    public SplashDialogs(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Order does not matter here, since each dismiss method touches only its own field and skips a
     * null one; calling cleanup twice is harmless.
     */
    public final void cleanup() {
        dismissMaintenanceDialog();
        dismissWarningMultiAccountDialog();
        dismissUpdateDialog();
        dismissBlockedDialog();
    }

    /**
     * The four dismiss methods share this shape: dismiss the held dialog if there is one, then
     * always clear the field.
     */
    public final void dismissBlockedDialog() {
        Dialog dialog = blockedDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        blockedDialog = null;
    }

    public final void dismissMaintenanceDialog() {
        Dialog dialog = maintenanceDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        maintenanceDialog = null;
    }

    public final void dismissUpdateDialog() {
        Dialog dialog = updateDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        updateDialog = null;
    }

    public final void dismissWarningMultiAccountDialog() {
        Dialog dialog = warningMultiAccountDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        warningMultiAccountDialog = null;
    }

    /**
     * Okay is the only button wired here, and it carries onClose, so the caller decides what
     * follows the blocked notice.
     */
    public final void showBlockedDialog(final Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        dismissBlockedDialog();
        DialogBlockedBinding binding = DialogBlockedBinding.inflate(LayoutInflater.from(this.activity));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(binding.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        binding.okay.setOnClickListener(new DialogClickListener(dialog, onClose, 8));
        this.blockedDialog = dialog;
        dialog.show();
    }

    /**
     * Same shape as showBlockedDialog: one okay button bound with onClose, held in its own slot so
     * it does not close a blocked or update dialog.
     */
    public final void showMaintenanceDialog(final Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        dismissMaintenanceDialog();
        DialogMaintenanceBinding binding = DialogMaintenanceBinding.inflate(LayoutInflater.from(this.activity));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(binding.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        binding.okay.setOnClickListener(new DialogClickListener(dialog, onClose, 7));
        this.maintenanceDialog = dialog;
        dialog.show();
    }

    /**
     * Two callbacks for two buttons: back is bound with onClose and update with onUpdate. Both
     * must be non-null even if the caller only needs one.
     */
    public final void showUpdateDialog(final Function0<Unit> onClose, final Function0<Unit> onUpdate) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        dismissUpdateDialog();
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(LayoutInflater.from(this.activity));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(binding.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        binding.back.setOnClickListener(new DialogClickListener(dialog, onClose, 10));
        binding.update.setOnClickListener(new DialogClickListener(dialog, onUpdate, 11));
        this.updateDialog = dialog;
        dialog.show();
    }

    /**
     * gMail must be non-null and is shown unchanged in the linkedGmail view; okay is bound with
     * onClose.
     */
    public final void showWarningMultiAccountDialog(String gMail, final Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(gMail, "gMail");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        dismissWarningMultiAccountDialog();
        DialogWarningMultiAccountsBinding binding = DialogWarningMultiAccountsBinding.inflate(LayoutInflater.from(this.activity));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(binding.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        binding.linkedGmail.setText(gMail);
        binding.okay.setOnClickListener(new DialogClickListener(dialog, onClose, 9));
        this.warningMultiAccountDialog = dialog;
        dialog.show();
    }

    /**
     * Each public static helper forwards to a private one that calls dialog.dismiss() and then
     * action.invoke(). A callback that opens another dialog or finishes the activity therefore
     * runs only after dismiss has been called on this one.
     */
    public static void onBlockedOkayClick(Function0<Unit> action, Dialog dialog, View view) {
        dismissAndInvokeBlocked(dialog, action, view);
    }

    public static void onMaintenanceOkayClick(Function0<Unit> action, Dialog dialog, View view) {
        dismissAndInvokeMaintenance(dialog, action, view);
    }


    public static void onWarningOkayClick(Function0<Unit> action, Dialog dialog, View view) {
        dismissAndInvokeWarning(dialog, action, view);
    }

    public static void onUpdateBackClick(Function0<Unit> action, Dialog dialog, View view) {
        dismissAndInvokeUpdate(dialog, action, view);
    }

    public static void onUpdateClick(Function0<Unit> action, Dialog dialog, View view) {
        dismissAndInvokeUpdateConfirm(dialog, action, view);
    }
    /**
     * The five private helpers have identical bodies and differ only in which public entry point
     * reaches them.
     */
    private static final void dismissAndInvokeMaintenance(Dialog dialog, Function0<Unit> action, View view) {
        dialog.dismiss();
        action.invoke();
    }

    private static final void dismissAndInvokeWarning(Dialog dialog, Function0<Unit> action, View view) {
        dialog.dismiss();
        action.invoke();
    }

    private static final void dismissAndInvokeUpdate(Dialog dialog, Function0<Unit> action, View view) {
        dialog.dismiss();
        action.invoke();
    }

    private static final void dismissAndInvokeUpdateConfirm(Dialog dialog, Function0<Unit> action, View view) {
        dialog.dismiss();
        action.invoke();
    }

    private static final void dismissAndInvokeBlocked(Dialog dialog, Function0<Unit> action, View view) {
        dialog.dismiss();
        action.invoke();
    }
}
