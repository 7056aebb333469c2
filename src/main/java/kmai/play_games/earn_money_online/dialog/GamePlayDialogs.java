/*
 * Builds and shows the end-of-match result dialog for one activity, and keeps at most one open
 * through the resultDialog field. showResultDialog first closes any earlier result dialog. It then
 * inflates the layout, fills in names, scores, avatars and the result image, plays an effect
 * chosen by isWin, wires the back and share buttons and shows the dialog. cleanup and
 * dismissResultDialog close the held dialog and clear the field, so they can be called repeatedly.
 */
package kmai.play_games.earn_money_online.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.databinding.DialogGameResultBinding;
import kmai.play_games.earn_money_online.helper.Misc;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.helper.SVGSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DialogClickListener;

public final class GamePlayDialogs {

    private final AppCompatActivity activity;
    /**
     * The dialog last shown by showResultDialog, or null once dismissResultDialog has run.
     */
    private Dialog resultDialog;

    public GamePlayDialogs(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void cleanup() {
        dismissResultDialog();
    }

    /**
     * Only onDismiss is null-checked. A null isWin counts as not a win, and the text and URL
     * arguments go straight to the views and to Glide.
     */
    public final void showResultDialog(String gameName, String title, String description, String score1, String score2, String image1Url, String image2Url, String playerName, String opponentName, Boolean isWin, int resultImageRes, final int resultType, final Function0<Unit> onDismiss) {

        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Replaces, rather than stacks, any result dialog still open from an earlier call.
        dismissResultDialog();
        DialogGameResultBinding binding = DialogGameResultBinding.inflate(LayoutInflater.from(this.activity));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(binding.getRoot());
        Misc.INSTANCE.setDialogImmersive(dialog);
        // Intrinsics.areEqual sends both false and null to the else branch, so only an explicit
        // TRUE plays the confetti animation and sound 3.
        if (Intrinsics.areEqual(isWin, Boolean.TRUE)) {
            SVGSupport svgSupport = SVGSupport.INSTANCE;
            String path = "confetti.svga";
            SVGAImageView ivAnim = binding.ivAnim;
            Intrinsics.checkNotNullExpressionValue(ivAnim, "ivAnim");
            svgSupport.playSVG(path, ivAnim);
            MyApp.Companion.playSound(3);
        } else {
            MyApp.Companion.playSound(0);
        }
        binding.back.setOnClickListener(new DialogClickListener(dialog, onDismiss, 5));
        // The share button closes the dialog, builds a message from resultType, and passes the
        // shareLayout view, the activity and that message to Misc.shareGameResultScreenshot.
        binding.share.setOnClickListener(view -> {
            dialog.dismiss();
            String message;
            // Values 0, 1 and 2 give won, lost and draw wording, and any other value gets the
            // generic text. For example, resultType 2 with opponentName "X" yields "Match Draw
            // Against!! X".
            switch (resultType) {
                case 0:
                    message = "I Won Against!! " + opponentName;
                    break;
                case 1:
                    message = "I Lost Against!! " + opponentName;
                    break;
                case 2:
                    message = "Match Draw Against!! " + opponentName;
                    break;
                default:
                    message = "Match Result Against!! " + opponentName;
            }
            String shareText = message;
            Misc misc = Misc.INSTANCE;
            LinearLayout shareLayout = binding.shareLayout;
            Intrinsics.checkNotNullExpressionValue(shareLayout, "shareLayout");
            misc.shareGameResultScreenshot(shareLayout, activity, shareText);
        });
        binding.resultImage.setImageResource(resultImageRes);
        // Each avatar is cropped to a circle, with the avatar drawable shown as a placeholder
        // until the URL loads.
        Glide.with(this.activity).load(image1Url).circleCrop().placeholder(R.drawable.avatar).into(binding.image1);
        Glide.with(this.activity).load(image2Url).circleCrop().placeholder(R.drawable.avatar).into(binding.image2);
        binding.game.setText(gameName);
        binding.name1.setText(playerName);
        binding.name2.setText(opponentName);
        binding.title.setText(title);
        binding.description.setText(description);
        binding.score1.setText(score1);
        binding.score2.setText(score2);
        // The field is set just before show, so a later dismissResultDialog or cleanup can close
        // this dialog.
        this.resultDialog = dialog;
        dialog.show();
    }

    public static void dismissAndInvoke(Function0<Unit> action, Dialog dialog, View view) {
        dismissThenInvoke(dialog, action, view);
    }

    /**
     * Closes the dialog before running the callback, so the callback runs with the dialog already
     * dismissed.
     */
    private static final void dismissThenInvoke(Dialog dialog, Function0<Unit> action, View view) {
        dialog.dismiss();
        action.invoke();
    }

    public final void dismissResultDialog() {
        Dialog dialog = resultDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        resultDialog = null;
    }
}
