/*
 * Tests the support chat screen and one splash retry case. The chat view is read as a ViewGroup
 * whose last child is the newest bubble, and lastBubble returns that bubble's texts. Sends are
 * checked for a length rule, for the sent message and time shown in the bubble, and for failures,
 * which are marked in the bubble with the server's refusal text.
 */
package kmai.play_games.earn_money_online.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Screens;
import host.SignedInUser;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.home.HomeActivityTest;
import kmai.play_games.earn_money_online.splash.ActivitySplash;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySupportTest {
    /**
     * 39 characters, long enough to pass the length check, whereas the 19-character "Where are my
     * tokens" is refused.
     */
    private static final String MESSAGE = "My deposit of 5 USD has not arrived yet";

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

    private static List<String> lastBubble(ViewGroup chat) {
        // Reads the newest bubble; every caller first waits until at least one bubble exists.
        return Screens.texts(chat.getChildAt(chat.getChildCount() - 1));
    }

    @Test
    public void chatShowsStaffRepliesAndSendsLongEnoughMessages() throws Exception {
        SignedInUser.signIn("google-chat");
        // Stored before the screen opens, so the reply is the first and only bubble.
        StandInServer.staffReply("google-chat", "Hello, how can we help?");
        ActivitySupport support = Robolectric.buildActivity(ActivitySupport.class).setup().get();
        ViewGroup chat = support.findViewById(R.id.support_listView);
        Screens.idleUntil(() -> chat.getChildCount() == 1);
        assertTrue(lastBubble(chat).contains("Hello, how can we help?"));

        EditText input = support.findViewById(R.id.support_inputView);
        input.setText("Where are my tokens");
        support.findViewById(R.id.support_send_btn).performClick();
        // A short message is refused with a toast, and no request reaches the server.
        assertEquals("Message is very short!", SignedInUser.toast());
        assertFalse(StandInServer.paths.contains("/sendSupportMessages"));

        input.setText(MESSAGE);
        support.findViewById(R.id.support_send_btn).performClick();
        // The bubble first shows "Please Wait..."; the send is done once the message remains and
        // that text has gone.
        Screens.idleUntil(() -> lastBubble(chat).contains(MESSAGE) && !lastBubble(chat).contains("Please Wait..."));
        assertEquals(MESSAGE, StandInServer.lastParams.get("message"));
        List<String> bubble = lastBubble(chat);
        assertEquals(MESSAGE, bubble.get(0));
        // The bubble's second text is the send time, formatted as year-month-day hours:minutes.
        assertTrue(bubble.get(1), bubble.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void emptyChatGreetsAndAFailedSendIsMarkedInTheBubble() throws Exception {
        SignedInUser.signIn("google-empty");
        ActivitySupport support = Robolectric.buildActivity(ActivitySupport.class).setup().get();
        ViewGroup chat = support.findViewById(R.id.support_listView);
        Screens.idleUntil(() -> chat.getChildCount() == 1);
        assertTrue(lastBubble(chat).contains("Type your message in detail. Our support staff will reply you soon."));

        // A session the server refuses, so the send fails and the bubble shows "Failed" together
        // with the refusal text.
        MyApp.Companion.setMyToken("expired-session");
        ((EditText) support.findViewById(R.id.support_inputView)).setText(MESSAGE);
        support.findViewById(R.id.support_send_btn).performClick();
        Screens.idleUntil(() -> lastBubble(chat).contains("Failed"));
        assertTrue(lastBubble(chat).contains("Session expired, sign in again"));
    }

    @Test
    public void anAnswerEqualToThePreviousOneStillReachesTheScreen() throws Exception {
        // Support: two sends in the same minute get the same answer, then two failed sends.
        String session = SignedInUser.signIn("google-twice");
        ActivitySupport support = Robolectric.buildActivity(ActivitySupport.class).setup().get();
        ViewGroup chat = support.findViewById(R.id.support_listView);
        Screens.idleUntil(() -> chat.getChildCount() == 1);
        // Two accepted sends followed by two refused ones; each round waits for its own send to
        // finish, so two identical answers in a row must still update the screen.
        for (String token : new String[] {session, session, "expired-session", "expired-session"}) {
            MyApp.Companion.setMyToken(token);
            ((EditText) support.findViewById(R.id.support_inputView)).setText(MESSAGE);
            support.findViewById(R.id.support_send_btn).performClick();
            Screens.idleUntil(() -> !lastBubble(chat).contains("Please Wait..."));
        }
        // One greeting bubble plus four sends makes five bubbles.
        assertEquals(5, chat.getChildCount());
        assertTrue(lastBubble(chat).contains("Failed"));

        // Splash: a retry that gets the same start answer shows its dialog again.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("pk");
        StandInServer.startStatusOverride = -2;
        Robolectric.buildActivity(ActivitySplash.class).setup();
        Screens.idleUntil(() -> Screens.shownDialog() != null);
        // Retry receives the same start answer, and the dialog must show again.
        Screens.shownDialog().findViewById(R.id.retry).performClick();
        Screens.idleUntil(() -> Screens.shownDialog() != null);
        assertTrue(Screens.texts(Screens.shownDialog().getWindow().getDecorView()).contains("Put your SIM card!"));
    }
}
