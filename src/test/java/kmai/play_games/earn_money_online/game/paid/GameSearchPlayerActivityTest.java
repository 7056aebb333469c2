/*
 * Tests the matchmaking screen and what follows it. Staking on the first card makes the server
 * join and poll a match, then the matched game's activity is started with both player names and a
 * match id, and the balance drops on the server and in the saved Connect. Other tests cover a win
 * decided in advance, a low balance refused by the server or caught from the saved balance, the
 * free-tokens video reward, and timed games that must still submit a score after being paused and
 * resumed. Time is driven by the PaidGames advance helpers, and the server is reset before each
 * test.
 */
package kmai.play_games.earn_money_online.game.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import host.Screens;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.game.paid.coinFlip.GameCoinFlipPlayActivity;
import kmai.play_games.earn_money_online.game.paid.tapCount.GameTapCountPlayActivity;
import kmai.play_games.earn_money_online.helper.MyApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GameSearchPlayerActivityTest {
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
    public void stakeFindsOpponentAndOpensLiveGame() throws Exception {
        PaidGames.signIn("google-search");
        Intent caller = new Intent().putExtra("game", "taps").putExtra("gameName", "Tap Count");
        GameSearchPlayerActivity first = Robolectric.buildActivity(GameSearchPlayerActivity.class, caller).setup().get();
        // The first open shows an info dialog and stores "showed" under infoTapsDialog, so later
        // opens skip it.
        assertTrue(PaidGames.dialogTexts().size() > 0); // the one-time info dialog
        assertEquals("showed", MyApp.Companion.getSessionManager().getStringValue("infoTapsDialog"));
        assertEquals("Tap Count", ((TextView) first.findViewById(R.id.gameName)).getText().toString());
        // The first screen is finished so the staking below runs on a new activity.
        first.finish();

        GameSearchPlayerActivity search = PaidGames.stakeFirstCard("taps", "Tap Count");
        Intent game = PaidGames.matchedGame(search);
        assertEquals(GameTapCountPlayActivity.class.getName(), game.getComponent().getClassName());
        // The join and poll requests both happen before the game is opened.
        assertTrue(StandInServer.paths.contains("/joinMatch"));
        assertTrue(StandInServer.paths.contains("/pollMatch"));
        String opponent = game.getStringExtra("Player2Name");
        assertFalse(opponent.isEmpty());
        assertEquals(opponent, ((TextView) search.findViewById(R.id.playerName2)).getText().toString());
        assertTrue(game.getStringExtra("matchingId").startsWith("M"));
        assertEquals(StandInServer.user("google-search").name, game.getStringExtra("Player1Name"));
        // 100 at start minus the stake of 10 gives 90, on the server and in the app's Connect
        // alike.
        assertEquals(90, StandInServer.balance("google-search")); // the first card's stake of 10
        assertEquals(90, MyApp.Companion.getSessionManager().getConnect().getBalance());
        assertTrue(search.isFinishing());
    }

    @Test
    public void preDecidedMatchOpensCoinFlipWithItsOutcome() throws Exception {
        // With winPercent at 100 the match is decided beforehand, and the intent carries winLose 2
        // and the reward to the coin flip screen.
        StandInServer.winPercent = 100;
        PaidGames.signIn("google-coin");
        Intent game = PaidGames.matchedGame(PaidGames.stakeFirstCard("coin", "Coin Flip"));
        assertEquals(GameCoinFlipPlayActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("winLose", 0));
        assertEquals("18", game.getStringExtra("winnerReward"));
        // 100 minus the stake of 10 plus the reward of 18 gives 108, and one game counts as played
        // today.
        assertEquals(108, MyApp.Companion.getSessionManager().getConnect().getBalance());
        assertEquals(1, MyApp.Companion.getSessionManager().getConnect().getGamesPlayedToday());
    }

    @Test
    public void lowBalanceShowsTheLowBalanceDialog() throws Exception {
        PaidGames.signIn("google-poor");
        StandInServer.user("google-poor").balance = 5; // the app still holds 100
        PaidGames.stakeFirstCard("taps", "Tap Count");
        // The server refuses the stake, and the saved balance is updated to 5 from its answer.
        PaidGames.advanceUntil(() -> Screens.shownDialog() != null && Screens.shownDialog().findViewById(R.id.buyTokens) != null);
        assertEquals(5, MyApp.Companion.getSessionManager().getConnect().getBalance());
        Screens.shownDialog().dismiss();

        // With the saved balance too low, the dialog shows without asking the server.
        StandInServer.paths.clear();
        PaidGames.stakeFirstCard("taps", "Tap Count");
        // The dialog is up at once, before any time is advanced.
        assertNotNull(Screens.shownDialog().findViewById(R.id.buyTokens));
        PaidGames.advance(1000);
        // Even after 1000 ms no join request was sent.
        assertFalse(StandInServer.paths.contains("/joinMatch"));
    }

    @Test
    public void closingTheServersLowBalanceDialogEndsTheSearchingView() throws Exception {
        PaidGames.signIn("google-closed");
        StandInServer.user("google-closed").balance = 5; // the server refuses the stake
        GameSearchPlayerActivity search = PaidGames.stakeFirstCard("taps", "Tap Count");
        PaidGames.advanceUntil(() -> Screens.shownDialog() != null && Screens.shownDialog().findViewById(R.id.buyTokens) != null);
        // Closing the dialog hides the searching view, and a back press then finishes the screen.
        Screens.shownDialog().findViewById(R.id.dialog_close).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.nextScreen).getVisibility());
        search.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(search.isFinishing());
    }

    @Test
    public void freeTokensFromTheServersLowBalanceAnswerClaimTheVideoReward() throws Exception {
        PaidGames.signIn("google-topup");
        StandInServer.user("google-topup").balance = 5; // the server refuses the stake
        PaidGames.stakeFirstCard("taps", "Tap Count");
        PaidGames.advanceUntil(() -> Screens.shownDialog() != null && Screens.shownDialog().findViewById(R.id.freeTokens) != null);
        // Free tokens claims the video reward, which adds videoReward to the balance of 5.
        Screens.shownDialog().findViewById(R.id.freeTokens).performClick();
        PaidGames.advanceUntil(() -> StandInServer.paths.contains("/claimVideoReward"));
        PaidGames.advanceUntil(() -> MyApp.Companion.getSessionManager().getConnect().getBalance() == 5 + StandInServer.videoReward);
    }

    @Test
    public void aTimedGameLeftForAWhileAndResumedStillSubmitsItsScoreAndShowsTheResult() throws Exception {
        PaidGames.signIn("google-away");
        // The five timed games; coin and card are left out.
        String[][] games = {{"taps", "Tap Count"}, {"tiles", "Tile Tap"}, {"color", "Color Reflux"}, {"swipe", "Right Swipe"}, {"reaction", "Reaction"}};
        for (String[] game : games) {
            Intent intent = PaidGames.matchedGame(PaidGames.stakeFirstCard(game[0], game[1]));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> play = Robolectric.buildActivity(screen, intent).setup();
            // Cleared so only requests made during play count toward the check below.
            StandInServer.paths.clear();
            // 10 s into play the screen is paused and stopped for 5 s, then restarted and resumed
            // before waiting for the result.
            PaidGames.advance(10000);
            play.pause().stop(); // another app comes to the front
            PaidGames.advance(5000);
            play.restart().resume();
            PaidGames.advanceUntil(PaidGames::resultShown);
            assertTrue(game[0], StandInServer.paths.contains("/gameSubmitScore"));
            // Destroyed before the next game so that the next play screen runs alone.
            play.pause().stop().destroy();
        }
    }
}
