/*
 * Checks the reaction game: the screen shows Get Ready..., then Tap Now!, and the score adds up
 * reaction times across rounds. The test waits for the cue with PaidGames.advanceUntil, taps, and
 * reads the time that was added. It then lets a second cue pass untouched and expects that miss to
 * add a fixed amount.
 */
package kmai.play_games.earn_money_online.game.paid.reaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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
public class GameReactionPlayActivityTest {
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
    public void tapAddsItsReactionTimeAndAMissAddsTheFullWait() throws Exception {
        GameReactionPlayActivity game = Robolectric.buildActivity(GameReactionPlayActivity.class,
                new Intent().putExtra("matchingId", "M1").putExtra("Player1Image", "").putExtra("Player2Image", "").putExtra("Player1Name", "Me").putExtra("Player2Name", "Bot One")).setup().get();
        TextView cue = game.findViewById(R.id.tap_text);
        TextView score = game.findViewById(R.id.score_text);
        game.findViewById(R.id.gameScreen).performClick(); // before the cue: ignored
        // advanceUntil moves the looper clock 100 ms at a time and fails after 20 seconds of real
        // time.
        PaidGames.advanceUntil(() -> cue.getText().toString().equals("Tap Now!"));
        game.findViewById(R.id.gameScreen).performClick();
        // The score text holds the sum so far; after one tap, that is the single reaction time.
        long tapped = Long.parseLong(score.getText().toString().replace("Reaction Time : ", ""));
        assertTrue(tapped >= 0 && tapped < 2000); // the wall-clock time from cue to tap
        // After a tap, the cue returns to Get Ready... for the next round.
        assertEquals("Get Ready...", cue.getText().toString());

        PaidGames.advanceUntil(() -> cue.getText().toString().equals("Tap Now!"));
        PaidGames.advance(4500); // no tap: missed
        // A miss adds 4500, so a first tap of 120 ms followed by a miss reads Reaction Time :
        // 4620.
        assertEquals("Reaction Time : " + (tapped + 4500), score.getText().toString());
    }
}
