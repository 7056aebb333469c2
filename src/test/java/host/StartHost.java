/*
 * Runs the app's launch flow in Robolectric as a console program and prints each screen's texts. A
 * push token is handed over first, then ActivitySplash is built and idled until it shows the
 * Google button, shows a dialog, or starts another activity by itself. If the button is shown, the
 * run clicks it, answers the sign-in request with a Google result and waits for HomeActivity to
 * start or for a dialog with text to appear. When an activity was started, HomeActivity is built
 * from that exact intent and printed, and the run waits until StandInServer holds the push token
 * on the signed-in account. The finally block stops StandInServer on every path.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.home.HomeActivity;
import kmai.play_games.earn_money_online.splash.ActivitySplash;
import server.StandInServer;

/**
 * The start program (README): runs the launcher in Robolectric with helper.MyApp against the
 * stand-in server, answers the Google sign-in activity and hands the messaging service a push token
 * as the device would, and prints each screen.
 * Not a test: it runs only when named, with -Dtest=StartHost.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {
    /** Before the app starts: its Application opens the encrypted preferences with the device keystore. */
    @BeforeClass
    public static void standIns() throws Exception {
        Screens.startStandIns();
    }

    @Test
    public void run() throws Exception {
        try {
            System.out.println("[device] Firebase: a new push token for the app");
            // The token is handed over before any screen exists; the last step waits until
            // StandInServer shows this same value on the signed-in account.
            Screens.newPushToken("device-push-token");
            ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
            View google = splash.findViewById(R.id.google_layout);
            // A one-element array lets the lambdas passed to idleUntil store the intent they find,
            // since a local captured by a lambda must be effectively final.
            Intent[] next = new Intent[1];
            // Stops at whichever comes first: the Google button is visible, a dialog is up, or the
            // splash has already started another activity, whose intent is kept in next[0].
            Screens.idleUntil(() -> google.getVisibility() == View.VISIBLE || Screens.shownDialog() != null
                    || (next[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null);
            print(splash);
            // Sign-in happens only when the splash moved on by nothing and shows the button; a
            // dialog alone falls through to the print-and-return branch.
            if (next[0] == null && google.getVisibility() == View.VISIBLE) {
                splash.findViewById(R.id.login_google).performClick();
                // The click starts an activity for result, and its exact intent is needed so that
                // receiveResult delivers the answer to that same request.
                Intent picker = Shadows.shadowOf(splash).getNextStartedActivityForResult().intent;
                System.out.println("[device] Google account picker: signing in as player@example.com");
                Shadows.shadowOf(splash).receiveResult(picker, Activity.RESULT_OK,
                        Screens.googleSignInResult("device-account-player", "player@example.com"));
                // A dialog with no text yet keeps the wait going, so the later print shows its
                // message rather than an empty window.
                Screens.idleUntil(() -> (next[0] = Screens.started(splash, HomeActivity.class)) != null
                        || Screens.shownDialog() != null && !Screens.texts(Screens.shownDialog().getWindow().getDecorView()).isEmpty());
            }
            // No activity was started on either path, so the splash and any dialog it owns are
            // printed and the run ends; finally still stops the server.
            if (next[0] == null) {
                print(splash);
                return;
            }
            // Built from the intent the splash started, so any extras it put there reach
            // HomeActivity.
            AppCompatActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
            Screens.idleUntil(() -> true);
            print(home);
            // The token only lands on the account after sign-in, so this waits for the stored
            // notification token to match the one handed over at the start.
            Screens.idleUntil(() -> "device-push-token".equals(StandInServer.user("device-account-player").notificationToken));
            System.out.println("[server] push token registered: device-push-token");
        } finally {
            // In finally so that a failed wait or an exception still shuts the server down.
            StandInServer.stop();
        }
    }

    /**
     * The dialog is printed only when this activity owns it, so a dialog from another screen is
     * not listed under this one.
     */
    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        for (String text : Screens.texts(activity.getWindow().getDecorView())) System.out.println("  " + text);
        Dialog dialog = Screens.shownDialog();
        if (dialog != null && dialog.getOwnerActivity() == activity) {
            System.out.println("  -- dialog --");
            for (String text : Screens.texts(dialog.getWindow().getDecorView())) System.out.println("  " + text);
        }
    }
}
