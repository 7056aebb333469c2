package kmai.play_games.earn_money_online.game.paid;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import host.Screens;
import kmai.play_games.earn_money_online.helper.MyApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TimedGamesTest {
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
    public void aTimedGameLeftForAWhileAndResumedStillSubmitsItsScoreAndShowsTheResult() throws Exception {
        PaidGames.signIn("google-away");
        String[][] games = {{"taps", "Tap Count"}, {"tiles", "Tile Tap"}, {"color", "Color Reflux"}, {"swipe", "Right Swipe"}, {"reaction", "Reaction"}};
        for (String[] game : games) {
            Intent intent = PaidGames.matchedGame(PaidGames.stakeFirstCard(game[0], game[1]));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> play = Robolectric.buildActivity(screen, intent).setup();
            StandInServer.paths.clear();
            PaidGames.advance(10000);
            play.pause().stop(); // another app comes to the front
            PaidGames.advance(5000);
            play.restart().resume();
            PaidGames.advanceUntil(PaidGames::resultShown);
            assertTrue(game[0], StandInServer.paths.contains("/gameSubmitScore"));
            play.pause().stop().destroy();
        }
    }
}
