/*
 * Drives the coin-flip play screen with an Intent that already fixes the outcome: winLose 2 makes
 * the flip a win and 1 a loss. Each test picks a side and presses Play. It then runs the coin
 * animation through PaidGames.playCoin to read the face the coin lands on. Finally it moves the
 * main looper's clock so the result dialog appears and its texts can be checked.
 */
package kmai.play_games.earn_money_online.game.paid.coinFlip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Screens;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.game.paid.PaidGames;
import kmai.play_games.earn_money_online.helper.MyApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GameCoinFlipPlayActivityTest {
    @BeforeClass
    public static void standIns() throws Exception {
        Screens.startStandIns();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Each test starts from a reset server state and the same app token, so nothing from a
     * previous test carries over.
     */
    @Before
    public void freshProcess() {
        StandInServer.reset();
        MyApp.Companion.setMyToken("123");
    }

    @Test
    public void wonFlipLandsOnTheChosenSideAndShowsVictory() throws Exception {
        GameCoinFlipPlayActivity coin = start(2);
        coin.findViewById(R.id.play).performClick(); // no side chosen yet: nothing happens
        assertTrue(coin.findViewById(R.id.play).isEnabled());

        coin.findViewById(R.id.back_side).performClick();
        coin.findViewById(R.id.play).performClick();
        assertFalse(coin.findViewById(R.id.play).isEnabled());
        // With a win, the coin lands on the chosen back side, which shows coin_tail.
        assertEquals(R.drawable.coin_tail, PaidGames.playCoin((ImageView) coin.findViewById(R.id.coinImage)));
        // The looper clock is moved 3000 ms so the delayed result dialog has time to appear.
        PaidGames.advance(3000);
        List<String> result = PaidGames.dialogTexts();
        assertTrue(result.toString(), result.contains("VICTORY"));
        // The reward text comes from the winnerReward extra, so "18" gives "WON 18 TOKENS"; the
        // opponent's name comes from Player2Name.
        assertTrue(result.contains("WON 18 TOKENS"));
        assertTrue(result.contains("Bot One"));
    }

    @Test
    public void lostFlipLandsOnTheOtherSideAndShowsLost() throws Exception {
        GameCoinFlipPlayActivity coin = start(1);
        coin.findViewById(R.id.front_side).performClick();
        coin.findViewById(R.id.play).performClick();
        // A loss with the front side chosen still lands on coin_tail: the coin shows the side the
        // player did not pick.
        assertEquals(R.drawable.coin_tail, PaidGames.playCoin((ImageView) coin.findViewById(R.id.coinImage)));
        PaidGames.advance(3000);
        List<String> result = PaidGames.dialogTexts();
        assertTrue(result.toString(), result.contains("LOST"));
        assertFalse(result.contains("VICTORY"));
    }

    /**
     * winLose decides the outcome before any tap; these tests use 2 for a win and 1 for a loss.
     */
    private static GameCoinFlipPlayActivity start(int winLose) {
        // The extras GameSearchPlayerActivity gives a pre-decided coin game.
        Intent intent = new Intent().putExtra("winLose", winLose).putExtra("winnerReward", "18")
                .putExtra("Player1Image", "http://127.0.0.1/a.png").putExtra("Player2Image", "http://127.0.0.1/b.png")
                .putExtra("Player1Name", "Me").putExtra("Player2Name", "Bot One");
        GameCoinFlipPlayActivity coin = Robolectric.buildActivity(GameCoinFlipPlayActivity.class, intent).setup().get();
        // The screen opens with no dialog, so the first clicks reach the game itself.
        assertNull(Screens.shownDialog());
        return coin;
    }
}
