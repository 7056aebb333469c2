package kmai.play_games.earn_money_online.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.Screens;
import host.SignedInUser;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.game.paid.ActivityGames;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.model.Start;
import kmai.play_games.earn_money_online.support.ActivitySupport;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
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
        // Overwrites whatever session an earlier test left in MyApp with one fixed value, so no
        // earlier test's session reaches the server.
        MyApp.Companion.setMyToken("123");
    }

    /** Whether a dialog with the text has been shown (the confetti dialog closes itself as the clock runs). */
    public static boolean dialogShowed(String text) {
        // Scans every dialog Robolectric recorded as shown, not only the one still open, so a
        // dialog that has already closed itself still counts; a match needs one view text equal to
        // the argument.
        return ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> Screens.texts(d.getWindow().getDecorView()).contains(text));
    }

    private static String text(android.app.Activity a, int id) {
        // The cast is unchecked, so the id must name a TextView in the activity's layout.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dailyGiftNeedsAGameTodayThenShowsConfettiAndCountdown() throws Exception {
        // Kept so the test can later prove that the gift request carried this exact session as its
        // token.
        String session = SignedInUser.signIn("google-daily");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Gift", text(home, R.id.text_daily_reward));

        home.findViewById(R.id.daily_reward).performClick();
        // With no game played today the tap is refused on the device: only a toast appears, and
        // the next line confirms no gift request was made.
        assertEquals("First Play Any Game Today", SignedInUser.toast());
        assertFalse(StandInServer.paths.contains("/dailyFreeTokens"));

        // Sets the game count on the server, then refreshes the app's cached connect data so the
        // second tap sees the new count.
        StandInServer.user("google-daily").gamesPlayedToday = 1;
        SignedInUser.refreshConnect();
        home.findViewById(R.id.daily_reward).performClick();
        Screens.idleUntil(() -> dialogShowed("50 Tokens"));
        assertEquals(session, StandInServer.lastParams.get("token"));
        // Worked numbers: the user starts at 100 tokens, and the 50-token gift gives 150 on the
        // server and in R.id.myTokens.
        assertEquals(150, StandInServer.balance("google-daily"));
        assertEquals("150", text(home, R.id.myTokens));
        assertFalse(home.findViewById(R.id.daily_reward).isEnabled());
        // After a claim the tile is disabled and its label turns into a countdown; just after
        // claiming it reads 23:5x:xx, and the pattern allows for the seconds the test itself
        // takes.
        assertTrue(text(home, R.id.text_daily_reward).matches("23:5\\d:\\d\\d"));
    }

    @Test
    public void freeTokensVideoOpensAfterFiveSecondsAndCreditsTheReward() throws Exception {
        SignedInUser.signIn("google-video");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.freeTokens).performClick();
        // The first tap only starts processing and grants nothing yet.
        assertEquals("Free Tokens Processing ...", SignedInUser.toast());

        // Moves the main looper's clock forward five seconds so the second tap finds the video
        // ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        home.findViewById(R.id.freeTokens).performClick();
        Screens.idleUntil(() -> dialogShowed("10 Tokens"));
        assertTrue(StandInServer.paths.contains("/updateVideoTokens"));
        // 100 starting tokens plus the 10-token reward gives 110.
        assertEquals(110, StandInServer.balance("google-video"));
        assertEquals("110", text(home, R.id.myTokens));
        assertEquals(4, MyApp.Companion.getSessionManager().getConnect().getTodayVideoAdCount());
    }

    @Test
    public void gamesShowInfoOnceAndSupportOpensOnlyForPaidUsers() throws Exception {
        // Granted before the activity is built, so HomeActivity finds the notification permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        String session = SignedInUser.signIn("google-nav");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.games).performClick();
        Dialog info = Screens.shownDialog();
        assertNotNull(info);
        // While the info dialog is open nothing has been started; ActivityGames starts only after
        // okay is pressed.
        assertNull(shadowOf(home).getNextStartedActivity());
        info.findViewById(R.id.okay).performClick();
        assertEquals(ActivityGames.class.getName(), Screens.nextStarted(home).getComponent().getClassName());
        home.findViewById(R.id.games).performClick();
        // The info dialog appears only on the first games tap; the second tap goes straight to
        // ActivityGames.
        assertNull(Screens.shownDialog());
        assertEquals(ActivityGames.class.getName(), Screens.nextStarted(home).getComponent().getClassName());

        home.findViewById(R.id.support).performClick();
        assertEquals("Live Support For Token Buyers", SignedInUser.toast());
        // A user who has not paid gets only a toast and no support screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Marks the user as paid on the server and refreshes, after which the same tap opens
        // ActivitySupport.
        StandInServer.user("google-nav").paid = true;
        SignedInUser.refreshConnect();
        home.findViewById(R.id.support).performClick();
        Intent support = Screens.nextStarted(home);
        assertEquals(ActivitySupport.class.getName(), support.getComponent().getClassName());
    }

    @Test
    public void pushTokenFromTheMessagingServiceReachesTheServerOnce() throws Exception {
        SignedInUser.signIn("google-push");
        // Hands the token to the app before HomeActivity is built, so home finds it during
        // startup.
        Screens.newPushToken("device-push-token");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The preference flips to "Yes" once the token has been sent, which is the signal to stop
        // waiting.
        Screens.idleUntil(() -> "Yes".equals(MyApp.Companion.getSessionManager().getStringValue("notificationTokenRegistered")));
        assertEquals("device-push-token", StandInServer.user("google-push").notificationToken);
        assertEquals(1, StandInServer.paths.stream().filter("/setNotification"::equals).count());

        // A restart opens home again; the registered token is not sent a second time.
        StandInServer.paths.clear();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // A fixed wait followed by an idle gives any background request time to land, so the
        // absence of /setNotification below means something.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(StandInServer.paths.contains("/setNotification"));

        // Firebase renews the token: the next home sends the new one, once.
        Screens.newPushToken("renewed-push-token");
        Robolectric.buildActivity(HomeActivity.class).setup();
        Screens.idleUntil(() -> "renewed-push-token".equals(StandInServer.user("google-push").notificationToken));
        Robolectric.buildActivity(HomeActivity.class).setup();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // Paths were cleared before the restart, so this single entry is the renewed token sent by
        // the first home; the second home sent nothing.
        assertEquals(1, StandInServer.paths.stream().filter("/setNotification"::equals).count());
    }
}
