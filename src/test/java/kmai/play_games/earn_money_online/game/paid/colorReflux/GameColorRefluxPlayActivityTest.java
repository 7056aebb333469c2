/*
 * Checks the colour-word game: a word is drawn in one of four ink colours, and only the button
 * whose colour resource equals that ink adds a point. Over six rounds the test first taps a
 * non-matching button. It then finds the button for the new word's ink and taps it, expecting the
 * score to rise by exactly one each round.
 */
package kmai.play_games.earn_money_online.game.paid.colorReflux;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
public class GameColorRefluxPlayActivityTest {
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
    public void onlyTheButtonOfTheWordsInkColourScores() {
        // Empty image extras and matchingId M1 are enough for the screen to open; no search step
        // runs before it.
        GameColorRefluxPlayActivity game = Robolectric.buildActivity(GameColorRefluxPlayActivity.class,
                new Intent().putExtra("matchingId", "M1").putExtra("Player1Image", "").putExtra("Player2Image", "").putExtra("Player1Name", "Me").putExtra("Player2Name", "Bot One")).setup().get();
        TextView word = game.findViewById(R.id.colorWord);
        TextView score = game.findViewById(R.id.score_text);
        // Each pair is a button id and its colour resource; the colour is resolved and compared by
        // value with the word's text colour.
        int[][] buttons = {{R.id.btnRed, R.color.button_red}, {R.id.btnGreen, R.color.button_green},
                {R.id.btnBlue, R.color.button_blue}, {R.id.btnYellow, R.color.button_yellow}};
        for (int round = 1; round <= 6; round++) {
            int ink = word.getCurrentTextColor();
            int right = -1, wrong = -1;
            for (int[] b : buttons) {
                // After this loop, wrong holds the last button whose colour differs from the ink;
                // right is recomputed after the wrong tap.
                if (ContextCompat.getColor(game, b[1]) == ink) right = b[0]; else wrong = b[0];
            }
            game.findViewById(wrong).performClick(); // a wrong pick scores nothing, a new word comes
            ink = word.getCurrentTextColor();
            // The wrong tap brought a new word, so the matching button is found again from its
            // ink.
            for (int[] b : buttons) if (ContextCompat.getColor(game, b[1]) == ink) right = b[0];
            game.findViewById(right).performClick();
            // The score equals the round number, so a wrong tap neither adds nor takes away
            // points; after round 4 it reads Color Score : 4.
            assertEquals("Color Score : " + round, score.getText().toString());
        }
    }
}
