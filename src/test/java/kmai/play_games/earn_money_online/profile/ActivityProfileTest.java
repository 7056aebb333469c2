/*
 * Robolectric tests of the profile screen against the in-memory StandInServer. Each test signs a
 * player in, opens ActivityProfile through its lifecycle, clicks views and then checks the shown
 * texts, toasts and what the server recorded (paths, parameters, balances). Server state is wiped
 * before every test, so user ids start again at 1001 and each new player starts with 100 tokens.
 * Work that goes through the network is awaited with Screens.idleUntil before anything is
 * asserted.
 */
package kmai.play_games.earn_money_online.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Screens;
import host.SignedInUser;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.home.HomeActivityTest;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityProfileTest {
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
        // reset clears users, sessions and recorded requests and sets the next user id back to
        // 1001, so the ids and balances asserted below do not depend on test order.
        StandInServer.reset();
        // "123" is the known starting token; the log-out test waits for the token to come back to
        // this value.
        MyApp.Companion.setMyToken("123");
    }

    private static ActivityProfile open() {
        // setup() drives the activity through create, start and resume, so its views exist and are
        // filled before the caller looks them up.
        return Robolectric.buildActivity(ActivityProfile.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Works only for views that are TextViews (EditText included); any other view type makes
        // the cast throw.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void logOutForgetsTheSessionAndClosesTheApp() throws Exception {
        SignedInUser.signIn("google-out");
        // A stored flag lets the test check that logging out clears saved values, not just the
        // user id.
        MyApp.Companion.getSessionManager().saveStringValue("infoPaidGamesDialog", "showed");
        ActivityProfile profile = open();
        profile.findViewById(R.id.log_out).performClick();
        // Logging out finishes asynchronously, so the assertions run only once the token is back
        // to the value set in freshProcess.
        Screens.idleUntil(() -> "123".equals(MyApp.Companion.getMyToken()));
        assertTrue(profile.isFinishing());
        assertEquals("Logged Out", SignedInUser.toast());
        assertEquals("", MyApp.Companion.getSessionManager().getConnect().getUserId());
        assertNull(MyApp.Companion.getSessionManager().getStringValue("infoPaidGamesDialog"));
    }

    @Test
    public void profileShowsTheUserAndOnlyTheLinkedAccounts() throws Exception {
        // google-plain becomes user 1001 with no payment accounts, so no "Linked Accounts" heading
        // may appear.
        SignedInUser.signIn("google-plain");
        assertFalse(Screens.texts(open().findViewById(android.R.id.content)).contains("Linked Accounts"));

        // This second account gets id 1002, hence "Player 1002" and the matching email. The token
        // is not a JWT, so the server keeps its default name. Country code PK comes back as
        // "Pakistan" from the server's English display name.
        String session = StandInServer.signIn("google-linked", "PK");
        StandInServer.User user = StandInServer.user("google-linked");
        // Only Binance and bank are set, so the JazzCash and EasyPaisa rows are expected to stay
        // hidden.
        user.binance = "BIN123456";
        user.bank = "PK36SCBL0000001123456702";
        MyApp.Companion.setMyToken(session);
        // Called before open() because the session token was swapped by hand, and the screen must
        // read the edited user.
        SignedInUser.refreshConnect();
        ActivityProfile profile = open();
        assertEquals(List.of("Player 1002", "player1002@example.com", "Pakistan", "1002", "2"), List.of(text(profile, R.id.name),
                text(profile, R.id.email), text(profile, R.id.country), text(profile, R.id.myCode), text(profile, R.id.rank)));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.linkedAccountsText).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.binanceHolder).getVisibility());
        assertEquals("BIN123456", text(profile, R.id.binance));
        assertEquals(View.GONE, profile.findViewById(R.id.jazzCashHolder).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.easyPaisaHolder).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.bankHolder).getVisibility());
        assertEquals("PK36SCBL0000001123456702", text(profile, R.id.bank));
    }

    @Test
    public void inviterCodeIsEnteredOnceAndCreditsTheBonus() throws Exception {
        // The inviter signs in first and so gets id 1001; the friend becomes 1002 and starts with
        // 100 tokens.
        StandInServer.signIn("google-inviter", "PK");
        SignedInUser.signIn("google-friend");
        ActivityProfile profile = open();
        View box = profile.findViewById(R.id.codeHolder);
        assertEquals(View.VISIBLE, box.getVisibility());

        for (int i = 0; i < 2; i++) { // the same refusal twice brings the input back each time
            ((EditText) profile.findViewById(R.id.codeInput)).setText("9999");
            profile.findViewById(R.id.codeBtn).performClick();
            // Waits for the button to return before checking the toast. "9999" matches no user id,
            // so the server answers "Invalid referral code".
            Screens.idleUntil(() -> profile.findViewById(R.id.codeBtn).getVisibility() == View.VISIBLE);
            assertEquals("Invalid referral code", SignedInUser.toast());
        }

        ((EditText) profile.findViewById(R.id.codeInput)).setText("1001");
        profile.findViewById(R.id.codeBtn).performClick();
        // Code 1001 is the inviter. The server adds the 500-token code bonus (100 + 500 = 600) and
        // stores the inviter's name as invitedBy.
        Screens.idleUntil(() -> HomeActivityTest.dialogShowed("500 Tokens"));
        assertEquals("1001", StandInServer.lastParams.get("code"));
        assertEquals(600, StandInServer.balance("google-friend"));
        assertEquals(View.GONE, box.getVisibility());
        assertEquals("Player 1001", text(profile, R.id.invitedBy));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.referralBonusAds).getVisibility());
        // Once a code is accepted, the server answers inviteEnabled false, so the saved Connect
        // must no longer allow entering a code.
        assertFalse(MyApp.Companion.getSessionManager().getConnect().getEnableRef());
    }

    @Test
    public void referralBonusAdCreditsTokensUntilTodaysAdsRunOut() throws Exception {
        StandInServer.signIn("google-inviter", "PK");
        String session = StandInServer.signIn("google-friend", "PK");
        StandInServer.User user = StandInServer.user("google-friend");
        // A non-empty invitedBy should hide the code box. Ten referral ads remain in total, but
        // only one is left for today.
        user.invitedBy = "Player 1001";
        user.referralVideoAdsTotal = 10;
        user.referralVideoAds = 1;
        MyApp.Companion.setMyToken(session);
        SignedInUser.refreshConnect();
        ActivityProfile profile = open();
        assertEquals(View.GONE, profile.findViewById(R.id.codeHolder).getVisibility());
        // remainingAds shows the total left (10), not today's count.
        assertEquals("10", text(profile, R.id.remainingAds));

        profile.findViewById(R.id.referralBonusAds).performClick();
        Screens.idleUntil(() -> HomeActivityTest.dialogShowed("10 Tokens"));
        assertTrue(StandInServer.paths.contains("/updateReferralVideoTokens"));
        // One referral video pays 10 tokens (100 + 10 = 110). Both ad counters drop by one, so the
        // total now reads 9.
        assertEquals(110, StandInServer.balance("google-friend"));
        assertEquals("9", text(profile, R.id.remainingAds));

        // Cleared so the next check sees only requests made by the second click.
        StandInServer.paths.clear();
        profile.findViewById(R.id.referralBonusAds).performClick();
        // Today's referral ad count is now 0, and the test expects the refusal without any request
        // reaching the server.
        assertEquals("More Ads After 24 Hours", SignedInUser.toast());
        assertFalse(StandInServer.paths.contains("/updateReferralVideoTokens"));
    }

    @Test
    public void pickedPhotoIsCroppedUploadedAndSavedAsTheAvatar() throws Exception {
        SignedInUser.signIn("google-avatar");
        ActivityProfile profile = open();

        // A 300x300 photo is expected to be refused before any upload; the 800x600 one below must
        // be uploaded exactly once.
        pickPhoto(profile, 300, 300);
        assertEquals("Use Real Picture", SignedInUser.toast());
        assertFalse(StandInServer.paths.contains("/avatarUpdate"));

        pickPhoto(profile, 800, 600);
        // Waits until the server has stored an avatar path and the app's saved Connect shows that
        // same path.
        Screens.idleUntil(() -> !StandInServer.user("google-avatar").avatar.isEmpty()
                && StandInServer.user("google-avatar").avatar.equals(MyApp.Companion.getSessionManager().getConnect().getAvatar()));
        assertEquals(1, StandInServer.paths.stream().filter("/avatarUpdate"::equals).count());
        // The multipart part named image must arrive non-empty; the server refuses an upload whose
        // image part has size 0.
        assertTrue(StandInServer.lastFiles.get("image") > 0);
    }

    private static void pickPhoto(ActivityProfile profile, int width, int height) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The picture is a blank RGB image; only its width and height matter to these tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        // The URI includes the width, so each pick registers its own stream.
        Uri uri = Uri.parse("content://media/picker/photo" + width);
        shadowOf(profile.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        profile.findViewById(R.id.changeAvatar).performClick();
        // Takes the picker intent the click started and answers it as if the user had chosen the
        // image at uri.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // Runs the main-thread work queued by the result before the caller checks toasts or paths.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
