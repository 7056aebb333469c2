/*
 * Checks the way from the home screen into the paid games. The first press on games shows an info
 * dialog, and its okay button starts the games list; each of the seven game tiles then starts
 * GameSearchPlayerActivity with that game's key and display name. A second press on games opens
 * the list at once with no dialog. The server is reset and a token is set before the test.
 */
package kmai.play_games.earn_money_online.game.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Screens;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.home.HomeActivity;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityGamesTest {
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
    public void homeGamesOpensListThenEachGameOpensItsSearch() throws Exception {
        PaidGames.signIn("google-games");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.games).performClick();
        // The list is started only by pressing okay on the first-time info dialog.
        Screens.shownDialog().findViewById(R.id.okay).performClick();
        Intent list = Screens.nextStarted(home);
        assertEquals(ActivityGames.class.getName(), list.getComponent().getClassName());

        ActivityGames games = Robolectric.buildActivity(ActivityGames.class, list).setup().get();
        // The three arrays run in parallel: index i pairs a tile with its "game" key and its
        // "gameName" extra.
        int[] views = {R.id.coin_flip, R.id.match_card, R.id.tile_tap, R.id.color_reflux, R.id.right_swipe, R.id.tap_count, R.id.reaction};
        String[] keys = {"coin", "card", "tiles", "color", "swipe", "taps", "reaction"};
        String[] names = {"Coin Flip", "Match Card", "Tile Tap", "Color Reflux", "Right Swipe", "Tap Count", "Reaction"};
        for (int i = 0; i < views.length; i++) {
            games.findViewById(views[i]).performClick();
            // Each read takes the intent off the queue, so the next pass sees only the newly
            // started one.
            Intent search = shadowOf(games).getNextStartedActivity();
            assertEquals(GameSearchPlayerActivity.class.getName(), search.getComponent().getClassName());
            assertEquals(keys[i], search.getStringExtra("game"));
            assertEquals(names[i], search.getStringExtra("gameName"));
        }

        // The info dialog is only shown the first time.
        home.findViewById(R.id.games).performClick();
        // The loop emptied the queue, so this intent can only come from the second press.
        assertEquals(ActivityGames.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(Screens.shownDialog());
    }
}
