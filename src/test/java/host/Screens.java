package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import kmai.play_games.earn_money_online.helper.MyFirebaseMessagingService;
import keystore.AndroidKeyStoreStandIn;
import server.StandInServer;

/** The host's part shared by the start program and the tests: stand-ins up, waiting, reading screens. */
public final class Screens {
    private Screens() {
    }

    /** Installs the device keystore and points the app at the stand-in server, started on a free port. */
    public static void startStandIns() throws Exception {
        AndroidKeyStoreStandIn.install();
        // Port 0 asks for any free port, so parallel runs do not collide on a fixed one.
        StandInServer.start(0);
        // Set only after start, since the base URL is known once the port is bound.
        System.setProperty("kmai.api.url", StandInServer.baseUrl());
    }

    /**
     * The sign-in activity's result as the device's Play services give it: the account with its
     * ID token and e-mail, and a success status, in the extras that GoogleSignIn reads.
     */
    public static Intent googleSignInResult(String idToken, String email) {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(email, idToken, email, null, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, email, new HashSet<>());
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** The device's Firebase service handing the app's messaging service a new push token. */
    public static void newPushToken(String token) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads meanwhile. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // A 15 s limit makes a condition that never holds fail the test instead of hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idle before each check, so main-thread work posted by finished network calls has
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the screen");
            // A short sleep gives other threads time to deliver answers without a busy spin.
            Thread.sleep(20);
        }
    }

    /** The next activity the given one started, once it has started one. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so the one non-null result is kept in the
        // array rather than fetched again.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The intent with which the activity started the given screen, or null before (a picker's intent is passed over). */
    public static Intent started(Activity activity, Class<? extends Activity> screen) {
        // Peeking leaves the intent queued; when the latest one targets another component, such as
        // the account picker, the answer is null.
        Intent latest = shadowOf(activity).peekNextStartedActivity();
        return latest != null && new ComponentName(activity, screen).equals(latest.getComponent()) ? latest : null;
    }

    /** The dialog on top, if one is showing. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a user sees on the view and its children, in screen order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view hides its whole subtree, so its children are not read either.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so blank labels do not pad the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
