/*
 * Tests ActivitySplash startup: a /geo/json lookup followed by /start, then sign-in through the
 * Google sign-in hub, a stored session that skips sign-in, and the dialogs for other start answers
 * or a missing network. Fields on StandInServer such as startingBalance, startStatusOverride and
 * minVersion are set before the splash is built and choose the answer it gets. dialogAfterStart
 * builds one splash, waits for its dialog, collects that dialog's texts and dismisses it, so
 * consecutive calls each see only their own dialog.
 */
package kmai.play_games.earn_money_online.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.applovin.sdk.AppLovinSdk;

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
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.home.HomeActivity;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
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
    public void firstStartLooksUpCountrySignsInAndShowsHomeBalance() throws Exception {
        // A four-digit balance shows the grouping separator home applies, checked as "2,500" at
        // the end.
        StandInServer.startingBalance = 2500;
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        View google = splash.findViewById(R.id.google_layout);
        Screens.idleUntil(() -> google.getVisibility() == View.VISIBLE);
        // With no stored session the sign-in layout appears after exactly these two requests, in
        // this order.
        assertEquals(List.of("/geo/json", "/start"), StandInServer.paths);
        assertEquals("PK", StandInServer.lastParams.get("countryCode"));

        splash.findViewById(R.id.login_google).performClick();
        // The login tap starts the sign-in hub for a result; the test does not run it and feeds
        // back a signed-in result built by Screens.
        Intent picker = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", picker.getComponent().getClassName());
        shadowOf(splash).receiveResult(picker, Activity.RESULT_OK, Screens.googleSignInResult("google-first", "a@example.com"));

        Screens.idleUntil(() -> Screens.started(splash, HomeActivity.class) != null);
        Intent next = Screens.started(splash, HomeActivity.class);
        String session = StandInServer.user("google-first").session;
        // The session the server issued for this user must become MyApp's in-memory token.
        Screens.idleUntil(() -> session.equals(MyApp.Companion.getMyToken()));
        String stored = MyApp.Companion.getSessionManager().getStringValue("myToken");
        // The preference stores the session in encrypted form; decryptToken must return the same
        // session.
        assertEquals(session, MyApp.Companion.decryptToken(stored));
        assertTrue(AppLovinSdk.getInstance(splash).isInitialized());

        // Builds home from the exact intent the splash sent, so any extras it carried are used.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals("2,500", ((TextView) home.findViewById(R.id.myTokens)).getText().toString());
    }

    @Test
    public void cancelledSignInClosesTheLoadingDialogAndOffersGoogleLoginAgain() throws Exception {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        View google = splash.findViewById(R.id.google_layout);
        Screens.idleUntil(() -> google.getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.login_google).performClick();
        // The login tap shows a loading dialog; cancelling the picker must close it and leave the
        // sign-in layout visible for another try.
        assertNotNull(Screens.shownDialog());
        Intent picker = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(Screens.shownDialog());
        assertEquals(View.VISIBLE, google.getVisibility());
    }

    @Test
    public void storedSessionOpensHomeWithoutSignIn() throws Exception {
        String session = StandInServer.signIn("google-second", "PK");
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Saves the session through the app, which also sets the in-memory token; the wait ensures
        // the save finished before the restart below.
        app.saveMyToken(session);
        Screens.idleUntil(() -> session.equals(MyApp.Companion.getMyToken()));
        // A new process: the token is read back from the encrypted preferences.
        MyApp.Companion.setMyToken("123");
        // Rerunning onCreate must read the token back from storage, since the in-memory value was
        // just reset.
        app.onCreate();
        Screens.idleUntil(() -> session.equals(MyApp.Companion.getMyToken()));
        // Cleared so only the splash's own requests are compared.
        StandInServer.paths.clear();

        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Intent next = Screens.nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of("/geo/json", "/start"), StandInServer.paths);
        // The stored session is sent to /start as the token, and the splash goes straight to
        // HomeActivity without showing the sign-in layout.
        assertEquals(session, StandInServer.lastParams.get("token"));
        assertEquals(View.GONE, splash.findViewById(R.id.google_layout).getVisibility());
    }

    @Test
    public void otherStartAnswersShowTheirDialogs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Start status -1 shows the maintenance dialog and -3 shows the blocked dialog; a minimum
        // version of 1000 shows the outdated-version dialog.
        StandInServer.startStatusOverride = -1;
        assertTrue(dialogAfterStart().contains(context.getString(R.string.maintenance_title)));
        StandInServer.startStatusOverride = -3;
        assertTrue(dialogAfterStart().contains("Account Blocked"));
        StandInServer.startStatusOverride = null;
        StandInServer.minVersion = 1000;
        assertTrue(dialogAfterStart().contains(context.getString(R.string.outdated_version)));
        StandInServer.minVersion = 0;

        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the splash shows the connection error dialog before sending any
        // request; the original network info is kept so it can be restored.
        shadowOf(manager).setActiveNetworkInfo(null);
        StandInServer.paths.clear();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Dialog internet = Screens.shownDialog();
        assertNotNull(internet);
        assertTrue(Screens.texts(internet.getWindow().getDecorView()).contains(context.getString(R.string.connection_error)));
        assertTrue(StandInServer.paths.isEmpty());

        shadowOf(manager).setActiveNetworkInfo(network);
        // After the network is back, Retry must run the start sequence again and reach the sign-in
        // layout.
        internet.findViewById(R.id.retry).performClick();
        View google = splash.findViewById(R.id.google_layout);
        Screens.idleUntil(() -> google.getVisibility() == View.VISIBLE);
        assertTrue(StandInServer.paths.contains("/start"));
    }

    private static List<String> dialogAfterStart() throws Exception {
        Robolectric.buildActivity(ActivitySplash.class).setup();
        Screens.idleUntil(() -> Screens.shownDialog() != null);
        Dialog dialog = Screens.shownDialog();
        List<String> texts = Screens.texts(dialog.getWindow().getDecorView());
        // Dismissed so the next call does not find this dialog still showing.
        dialog.dismiss();
        return texts;
    }
}
