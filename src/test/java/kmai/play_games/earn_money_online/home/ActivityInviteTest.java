/*
 * Checks the invite screen for a signed-in user. The referral code shown is the user's id on the
 * server, and the token balance is shown with thousands grouping. The copy button is checked
 * through the clipboard and the toast, and the WhatsApp and history buttons through the Activities
 * they start.
 */
package kmai.play_games.earn_money_online.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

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
import kmai.play_games.earn_money_online.referral.ActivityReferrals;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityInviteTest {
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
    public void inviteShowsTheCodeCopiesItAndSharesIt() throws Exception {
        // A balance of 1234 must be shown as 1,234.
        StandInServer.startingBalance = 1234;
        SignedInUser.signIn("google-invite");
        // The referral code is the numeric id the server gave this user, as text.
        String code = String.valueOf(StandInServer.user("google-invite").id);
        ActivityInvite invite = Robolectric.buildActivity(ActivityInvite.class).setup().get();
        assertEquals(code, ((TextView) invite.findViewById(R.id.myCode)).getText().toString());
        assertEquals("1,234", ((TextView) invite.findViewById(R.id.user_tokens)).getText().toString());

        invite.findViewById(R.id.refsCopy).performClick();
        ClipData clip = invite.getSystemService(ClipboardManager.class).getPrimaryClip();
        // The clip's label is ReferralCode, and its first item is the code itself.
        assertEquals("ReferralCode", clip.getDescription().getLabel().toString());
        assertEquals(code, clip.getItemAt(0).getText().toString());
        assertEquals("Referral Code Copied!", SignedInUser.toast());

        invite.findViewById(R.id.whatsapp).performClick();
        // The share is a plain ACTION_SEND aimed at the WhatsApp package, with the code in
        // EXTRA_TEXT.
        Intent share = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("My Referral Code: " + code, share.getStringExtra(Intent.EXTRA_TEXT));

        invite.findViewById(R.id.history).performClick();
        // History opens ActivityReferrals.
        assertEquals(ActivityReferrals.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }
}
