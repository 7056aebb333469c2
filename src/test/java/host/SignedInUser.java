package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.model.Start;
import kmai.play_games.earn_money_online.retrofit.RetrofitBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Response;
import server.StandInServer;

/** A signed-in user as the app holds one after start: session token set and the start Connect saved. */
public final class SignedInUser {
    private SignedInUser() {
    }

    /** Signs the Google account in at the stand-in, then runs the app's own start call and saves its Connect. */
    @SuppressWarnings("unchecked")
    public static String signIn(String googleIdToken) throws Exception {
        // The country given here is what refreshConnect reads back for the start call.
        String session = StandInServer.signIn(googleIdToken, "PK");
        // Must be set before refreshConnect, which takes the session from here.
        MyApp.Companion.setMyToken(session);
        refreshConnect();
        return session;
    }

    /** Saves the Connect of a fresh start call from the user's country, as Splash does, and forgets the requests seen so far. */
    @SuppressWarnings("unchecked")
    public static void refreshConnect() throws Exception {
        String session = MyApp.Companion.getMyToken();
        String country = StandInServer.userBySession(session).country;
        // runBlocking runs the suspend start call to completion on this thread; the lambda is its
        // coroutine body.
        Response<Start> start = (Response<Start>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RetrofitBuilder.create().start(session, country, continuation));
        MyApp.Companion.getSessionManager().saveConnect(start.body().getConnect());
        // Cleared so a test's request list holds only the calls its own screens make.
        StandInServer.paths.clear();
    }

    /** The text of the app's latest pop toast, or null if none was shown. */
    public static String toast() {
        // Idle first, so a toast posted to the main looper has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        // The app's toasts use a custom view; the message sits in tv_single_title.
        return ((TextView) view.findViewById(R.id.tv_single_title)).getText().toString();
    }
}
