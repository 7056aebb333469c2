/*
 * Runs one of several unrelated static actions, picked by an integer fixed at construction, so one
 * Runnable class serves many small tasks.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.vungle.ads.AnalyticsClient;

import kmai.play_games.earn_money_online.game.paid.coinFlip.GameCoinFlipPlayActivity;
import kmai.play_games.earn_money_online.game.paid.colorReflux.GameColorRefluxPlayActivity;
import kmai.play_games.earn_money_online.game.paid.reaction.GameReactionPlayActivity;
import kmai.play_games.earn_money_online.game.paid.rightSwipe.GameRightSwipePlayActivity;
import kmai.play_games.earn_money_online.game.paid.tapCount.GameTapCountPlayActivity;
import kmai.play_games.earn_money_online.game.paid.tileTap.GameTileTapPlayActivity;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Chooses the branch in run: 0 to 9 map to specific calls, and any other value, negatives
     * included, takes the default branch.
     */
    public final int taskId;

    public DispatchRunnable2(int i) {
        this.taskId = i;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                AnalyticsClient.b();
                return;
            case 2:
                CrashlyticsWorker.c();
                return;
            case 3:
                // Cases 3 to 8 each call one static helper on a game play screen and return; no
                // case falls through to the next.
                GameCoinFlipPlayActivity.showCheckingWinnerToast();
                return;
            case 4:
                GameColorRefluxPlayActivity.runScheduledTask();
                return;
            case 5:
                GameReactionPlayActivity.showSubmittingToast();
                return;
            case 6:
                GameRightSwipePlayActivity.showSubmittingScoreToast();
                return;
            case 7:
                GameTapCountPlayActivity.showSubmittingToast();
                return;
            case 8:
                GameTileTapPlayActivity.showSubmittingToast();
                return;
            case 9:
                // Case 9 and the default branch call into the ad and analytics libraries rather
                // than the game screens.
                com.applovin.impl.a7.c();
                return;
            default:
                // Any id outside 0 to 9 lands here, so a mistyped id runs this call instead of
                // failing.
                io.appmetrica.analytics.impl.n0.e();
                return;
        }
    }
}
