/*
 * Checks the three-card matching game, whose outcome is fixed by the winLose extra before the
 * cards are dealt. dealt opens the screen and steps the main looper clock through the face-up
 * preview, the Play press and the shuffle. play then taps all three cards, reads each turned face
 * with PaidGames.shownImage, and moves the clock again for the result dialog. A win must turn
 * three equal faces and a loss at least two different ones. Tapping one card repeatedly must not
 * end the game.
 */
package kmai.play_games.earn_money_online.game.paid.machCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
public class GameMatchCardPlayActivity1Test {
    /**
     * Each entry pairs a card's clickable view with the image view that shows its face; play reads
     * the faces in this order.
     */
    private static final int[][] CARDS = {{R.id.card_2, R.id.card_2_image}, {R.id.card_5, R.id.card_5_image}, {R.id.card_9, R.id.card_9_image}};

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
    public void wonGameTurnsThreeMatchingCardsAndShowsVictory() throws Exception {
        int[] faces = play(2);
        // The shared face must be one of the three game_1 drawables.
        assertTrue(java.util.List.of(R.drawable.game_1_1, R.drawable.game_1_2, R.drawable.game_1_3).contains(faces[0]));
        assertEquals(faces[0], faces[1]);
        assertEquals(faces[0], faces[2]);
        List<String> result = PaidGames.dialogTexts();
        assertTrue(result.toString(), result.contains("VICTORY"));
        assertTrue(result.contains("WON 90 TOKENS"));
    }

    @Test
    public void lostGameTurnsCardsThatDoNotMatch() throws Exception {
        int[] faces = play(1);
        // Only the first two faces are compared; a loss is only required to have them differ.
        assertNotEquals(faces[0], faces[1]);
        assertTrue(PaidGames.dialogTexts().contains("LOST"));
    }

    @Test
    public void aCardTappedThreeTimesIsCountedOnce() throws Exception {
        GameMatchCardPlayActivity1 cards = dealt(2);
        // Three taps on the same card do not count as three picks, so no result dialog is open
        // after 2000 ms.
        for (int i = 0; i < 3; i++) cards.findViewById(CARDS[0][0]).performClick();
        PaidGames.advance(2000);
        assertNull(Screens.shownDialog());
    }

    private static int[] play(int winLose) throws Exception {
        GameMatchCardPlayActivity1 cards = dealt(winLose);
        int[] faces = new int[CARDS.length];
        for (int[] card : CARDS) cards.findViewById(card[0]).performClick();
        // 1000 ms lets the cards turn before their faces are read; the result dialog is not open
        // yet, as checked below.
        PaidGames.advance(1000);
        for (int i = 0; i < CARDS.length; i++) faces[i] = PaidGames.shownImage((ImageView) cards.findViewById(CARDS[i][1]));
        assertNull(Screens.shownDialog());
        // A further 1000 ms lets the result dialog appear for the caller to read.
        PaidGames.advance(1000);
        return faces;
    }

    /** Opens the game, lets it show the cards and presses Play, then waits until they are laid out again. */
    private static GameMatchCardPlayActivity1 dealt(int winLose) {
        // winnerReward "90" becomes the "WON 90 TOKENS" text of a won game.
        Intent intent = new Intent().putExtra("winLose", winLose).putExtra("winnerReward", "90")
                .putExtra("Player1Image", "http://127.0.0.1/a.png").putExtra("Player2Image", "http://127.0.0.1/b.png")
                .putExtra("Player1Name", "Me").putExtra("Player2Name", "Bot One");
        GameMatchCardPlayActivity1 cards = Robolectric.buildActivity(GameMatchCardPlayActivity1.class, intent).setup().get();
        PaidGames.advance(4000); // the cards are shown face up, then Play becomes active
        cards.findViewById(R.id.play).performClick();
        PaidGames.advance(8000); // turned over, shuffled and laid out again
        return cards;
    }
}
