/*
 * Checks the 30-second tap game end to end against the local server. start signs in, stakes the
 * first card on the search screen, opens the play screen from the Intent the search starts, and
 * clears the server's recorded request paths. Tests tap, move the looper clock past 30 seconds and
 * wait for the result dialog, then check which server paths were called and what the dialog shows.
 * The server's opponentScore and opponentLatePolls fields set the other player's score and how
 * late it arrives. The last test takes the device offline to drive the internet dialog's retry.
 */
package kmai.play_games.earn_money_online.game.paid.tapCount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Screens;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.game.paid.PaidGames;
import kmai.play_games.earn_money_online.helper.MyApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GameTapCountPlayActivityTest {
    @BeforeClass
    public static void standIns() throws Exception {
        Screens.startStandIns();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void freshProcess() {
        StandInServer.reset();
        MyApp.Companion.setMyToken("123");
    }

    @Test
    public void tapsAreSubmittedAfterThirtySecondsAndResultShowsBothScores() throws Exception {
        // The opponent scores 2, below the three taps made here, so the result is a win.
        StandInServer.opponentScore = 2;
        GameTapCountPlayActivity game = start("google-taps");
        View tap = game.findViewById(R.id.tapButton);
        for (int i = 0; i < 3; i++) tap.performClick();
        PaidGames.advance(29000);
        // At 29 seconds, the score has not been sent yet.
        assertFalse(StandInServer.paths.contains("/gameSubmitScore"));

        PaidGames.advanceUntil(PaidGames::resultShown);
        assertTrue(StandInServer.paths.contains("/gameSubmitScore"));
        List<String> result = PaidGames.dialogTexts();
        // The dialog shows the game name, the outcome, the reward and both scores: 3 own taps and
        // 2 for the opponent.
        assertTrue(result.toString(), result.containsAll(List.of("Tap Count", "VICTORY", "WON 18 TOKENS", "3", "2")));
        // The win is reflected in the balance the session manager holds afterwards.
        assertEquals(108, MyApp.Companion.getSessionManager().getConnect().getBalance());
    }

    @Test
    public void lateOpponentIsWaitedForByPollingTheResult() throws Exception {
        StandInServer.opponentScore = 1;
        // The opponent's score is held back for one poll, so the game has to ask /gameResult
        // before the result can show.
        StandInServer.opponentLatePolls = 1;
        GameTapCountPlayActivity game = start("google-late");
        game.findViewById(R.id.tapButton).performClick();
        PaidGames.advance(31000);
        PaidGames.advanceUntil(PaidGames::resultShown);
        assertTrue(StandInServer.paths.contains("/gameResult"));
        List<String> result = PaidGames.dialogTexts();
        // One tap against an opponent score of 1 gives a draw.
        assertTrue(result.toString(), result.containsAll(List.of("DRAW", "1")));
    }

    @Test
    public void aRetryThatIsStillOfflineShowsTheInternetDialogAgain() throws Exception {
        GameTapCountPlayActivity game = start("google-offline");
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // The current network is kept so it can be restored; setting it to null makes the device
        // look offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        game.findViewById(R.id.tapButton).performClick();
        PaidGames.advance(31000);
        // The first retry is made while still offline and must bring the internet dialog back; the
        // network returns only before the second retry.
        for (int i = 0; i < 2; i++) {
            Dialog internet = Screens.shownDialog();
            assertNotNull(internet);
            assertNotNull(internet.findViewById(R.id.retry));
            if (i == 1) shadowOf(manager).setActiveNetworkInfo(network);
            internet.findViewById(R.id.retry).performClick();
        }
        // With the network back, the score is submitted and the result dialog appears.
        PaidGames.advanceUntil(PaidGames::resultShown);
        assertTrue(StandInServer.paths.contains("/gameSubmitScore"));
    }

    /** Signs in, stakes the first card on the search screen and opens the game it starts. */
    private static GameTapCountPlayActivity start(String google) throws Exception {
        PaidGames.signIn(google);
        Intent intent = PaidGames.matchedGame(PaidGames.stakeFirstCard("taps", "Tap Count"));
        GameTapCountPlayActivity game = Robolectric.buildActivity(GameTapCountPlayActivity.class, intent).setup().get();
        assertNull(Screens.shownDialog());
        // Clearing the paths leaves only the requests made by the play screen for the assertions.
        StandInServer.paths.clear();
        return game;
    }
}
