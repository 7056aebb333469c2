/*
 * Creates, shows and dismisses six kinds of full-screen dialog for one activity: ad loading,
 * confetti reward, no internet, loading, low balance and warning. Each show method first dismisses
 * any earlier dialog of the same kind, inflates its binding, puts it in a translucent no-title
 * Dialog passed through Misc.INSTANCE.setDialogImmersive, wires its buttons to the caller's
 * callbacks, stores it in that kind's field, then shows it. The matching dismiss method closes the
 * stored dialog and clears the field, and cleanup runs all six dismiss methods.
 */
package kmai.play_games.earn_money_online.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.app.AppCompatActivity;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.DialogAdLoadingBinding;
import kmai.play_games.earn_money_online.databinding.DialogConfettiBinding;
import kmai.play_games.earn_money_online.databinding.DialogInternetBinding;
import kmai.play_games.earn_money_online.databinding.DialogLoadingBinding;
import kmai.play_games.earn_money_online.databinding.DialogLowBalanceBinding;
import kmai.play_games.earn_money_online.databinding.DialogWarningBinding;
import kmai.play_games.earn_money_online.helper.Misc;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.helper.SVGSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CommonDialogs {

    /**
     * Supplies both the context and the LayoutInflater for every dialog built here.
     */
    private final AppCompatActivity activity;
    /**
     * Each dialog field holds the last dialog shown of its kind, or null once it has been
     * dismissed through this class.
     */
    private Dialog adLoadDialog;
    private Dialog confettiDialog;
    private Dialog internetDialog;
    private Dialog loadingDialog;
    private Dialog lowBalanceDialog;
    private Dialog warningDialog;

    public CommonDialogs(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Kinds never shown or already cleared are passed over by each method's null check.
     */
    public final void cleanup() {
        dismissLoadingDialog();
        dismissConfettiDialog();
        dismissAdLoadDialog();
        dismissLowBalanceDialog();
        dismissInternetDialog();
        dismissWarningDialog();
    }

    /**
     * Closing the stored dialog and then nulling the field means a second call does nothing. A
     * dialog closed by its own buttons stays referenced until the next dismiss or show of its
     * kind.
     */
    public final void dismissAdLoadDialog() {
        Dialog dialog = adLoadDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        adLoadDialog = null;
    }

    public final void dismissConfettiDialog() {
        Dialog dialog = confettiDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        confettiDialog = null;
    }

    public final void dismissInternetDialog() {
        Dialog dialog = internetDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        internetDialog = null;
    }

    public final void dismissLoadingDialog() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loadingDialog = null;
    }

    public final void dismissLowBalanceDialog() {
        Dialog dialog = lowBalanceDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        lowBalanceDialog = null;
    }

    public final void dismissWarningDialog() {
        Dialog dialog = warningDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        warningDialog = null;
    }

    public final void showAdLoadDialog() {
        // Dismissing first keeps at most one ad loading dialog tracked; the same step starts every
        // show method.
        dismissAdLoadDialog();
        DialogAdLoadingBinding inflate = DialogAdLoadingBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(inflate.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        adLoadDialog = dialog;
        dialog.show();
    }

    public final void showConfettiDialog(String tokens, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Dismissing an earlier confetti dialog also runs that dialog's own onDismiss callback,
        // because its listener fires on dismissal.
        dismissConfettiDialog();
        DialogConfettiBinding inflate = DialogConfettiBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(inflate.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        // The close button, a tap on the holder, the end of the flare spin and
        // dismissConfettiDialog all close the dialog through dismiss, so onDismiss runs whichever
        // one does it.
        inflate.dialogClose.setOnClickListener(v -> dialog.dismiss());
        inflate.confettiHolder.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(dialogInterface -> {
            onDismiss.invoke();
        });
        inflate.confettiTextView.setText(tokens);
        // Scales the icon between 100% and 90% around its own centre (pivot type 1 with 0.5 on
        // each axis).
        Animation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);
        // Repeat count -1 (infinite) with mode 2 (reverse) makes the icon pulse back and forth, 3
        // seconds each way, until it is cancelled.
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setDuration(3000L);
        scaleAnimation.setFillAfter(true);
        inflate.confettiIconView.startAnimation(scaleAnimation);
        // The flare makes one linear 360-degree turn in 7 seconds. Its end action stops the pulse
        // and closes the dialog, so the dialog closes itself after 7 seconds unless it was closed
        // earlier.
        inflate.confettiFlare.animate()
                .setInterpolator(new LinearInterpolator())
                .setDuration(7000L)
                .rotation(360.0f)
                .withEndAction(() -> {
                    scaleAnimation.cancel();
                    dialog.dismiss();
                })
                .start();
        // Plays the confetti.svga asset in ivAnim and sound 3 at the same time the dialog appears.
        SVGSupport.INSTANCE.playSVG("confetti.svga", inflate.ivAnim);
        MyApp.Companion.playSound(3);
        confettiDialog = dialog;
        dialog.show();
    }

    public final void showInternetDialog(Function0<Unit> onClose, Function0<Unit> onTryAgain) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onTryAgain, "onTryAgain");
        dismissInternetDialog();
        DialogInternetBinding inflate = DialogInternetBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(inflate.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        // Both buttons dismiss the dialog before calling back, so the callback runs with the
        // dialog already closed.
        inflate.back.setOnClickListener(v -> {
            dialog.dismiss();
            onClose.invoke();
        });
        inflate.retry.setOnClickListener(v -> {
            dialog.dismiss();
            onTryAgain.invoke();
        });
        internetDialog = dialog;
        dialog.show();
    }

    public final void showLoadingDialog() {
        dismissLoadingDialog();
        DialogLoadingBinding inflate = DialogLoadingBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(inflate.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        // The rotate animation is started at once, started again by the show listener, and cleared
        // on dismiss, so the logo spins only while the dialog is up.
        Animation loadAnimation = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.rotate);
        inflate.logo.startAnimation(loadAnimation);
        dialog.setOnDismissListener(dialogInterface -> inflate.logo.clearAnimation());
        dialog.setOnShowListener(dialogInterface -> {
            inflate.logo.startAnimation(loadAnimation);
        });
        loadingDialog = dialog;
        dialog.show();
    }

    public final void showLowBalanceDialog(boolean isValidReward, Function0<Unit> onBuyTokens, Function0<Unit> onWatchAd) {
        Intrinsics.checkNotNullParameter(onBuyTokens, "onBuyTokens");
        Intrinsics.checkNotNullParameter(onWatchAd, "onWatchAd");
        dismissLowBalanceDialog();
        DialogLowBalanceBinding inflate = DialogLowBalanceBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(inflate.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        inflate.dialogClose.setOnClickListener(v -> dialog.dismiss());
        // Unlike the close button, this button calls onBuyTokens before dismissing.
        inflate.buyTokens.setOnClickListener(v -> {
            onBuyTokens.invoke();
            dialog.dismiss();
        });
        View freeTokens = inflate.freeTokens;
        // The free tokens option is VISIBLE (0) only when isValidReward is true and GONE (8)
        // otherwise.
        freeTokens.setVisibility(isValidReward ? 0 : 8);
        // Tapping it calls onWatchAd but leaves the dialog open; the caller must close it, for
        // example with dismissLowBalanceDialog.
        freeTokens.setOnClickListener(v -> {
            onWatchAd.invoke();
        });
        lowBalanceDialog = dialog;
        dialog.show();
    }

    public final void showWarningDialog(String descriptionText, Function0<Unit> onClose, Function0<Unit> onTryAgain) {
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onTryAgain, "onTryAgain");
        dismissWarningDialog();
        DialogWarningBinding inflate = DialogWarningBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(inflate.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        // The caller's text replaces the layout's description before the dialog is shown.
        inflate.description.setText(descriptionText);
        inflate.back.setOnClickListener(v -> {
            dialog.dismiss();
            onClose.invoke();
        });
        // Like the internet dialog, retry closes the dialog first and then calls onTryAgain.
        inflate.retry.setOnClickListener(v -> {
            dialog.dismiss();
            onTryAgain.invoke();
        });
        warningDialog = dialog;
        dialog.show();
    }
}
