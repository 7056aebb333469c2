/*
 * Tests ActivityReferrals, and in one case ActivityAdjustments, against server-side referral rows.
 * inviterWithFriends signs a user in and adds three friends in different states; open builds the
 * screen and waits until at least two rows are bound. The tests tap rows and tabs, then compare
 * the pending and received totals, the requests the server recorded and the balances on both
 * sides. freshProcess also resets MaxStandIn, so the failed-ad flag from unfilledAdClaimsNothing
 * cannot leak into the other tests.
 */
package kmai.play_games.earn_money_online.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxStandIn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import kmai.play_games.earn_money_online.adjustment.ActivityAdjustments;
import kmai.play_games.earn_money_online.helper.MyApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityReferralsTest {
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
        // Clears failLoads set by unfilledAdClaimsNothing, so the other tests see ads load.
        MaxStandIn.reset();
        MyApp.Companion.setMyToken("123");
    }

    /** An inviter with one claimable friend (id 501), one who must still play 2 games, one already received. */
    private static void inviterWithFriends() throws Exception {
        SignedInUser.signIn("google-inviter");
        // Each friend is worth 100 tokens: ids 501 and 502 are unclaimed, with statuses 0 and 2,
        // and 503 is already claimed.
        List<Map<String, Object>> rows = StandInServer.user("google-inviter").referrals;
        rows.add(friend(501, "Bilal", 0, "Claim Tokens", false));
        rows.add(friend(502, "Sara", 2, "Play 2 More", false));
        rows.add(friend(503, "Omar", 0, "Tokens Received", true));
    }

    /**
     * Builds one referral row as the field map the server returns; image is empty and tokens is
     * always "100", so every total is a multiple of 100.
     */
    private static Map<String, Object> friend(int id, String name, int status, String details, boolean claimed) {
        Map<String, Object> row = new HashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("image", "");
        row.put("date", "2024-03-01");
        row.put("tokens", "100");
        row.put("status", status);
        row.put("statusDetails", details);
        row.put("claimed", claimed);
        return row;
    }

    private static ActivityReferrals open() throws Exception {
        ActivityReferrals referrals = Robolectric.buildActivity(ActivityReferrals.class).setup().get();
        RecyclerView list = referrals.findViewById(R.id.recyclerView);
        // The holder at position 1 exists only once the list has at least two bound rows, which
        // marks the first load as done.
        Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        return referrals;
    }

    private static View row(ActivityReferrals referrals, int position) {
        RecyclerView list = referrals.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(ActivityReferrals referrals, int id) {
        return ((TextView) referrals.findViewById(id)).getText().toString();
    }

    @Test
    public void claimingAFriendsBonusAfterAnAdMovesItToReceived() throws Exception {
        inviterWithFriends();
        ActivityReferrals referrals = open();
        // Avatars load from the stand-in's storage too, so the rows, not lastParams, show what was asked.
        assertEquals(2, ((RecyclerView) referrals.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // 200 pending is two unclaimed friends at 100 each; 100 received is the one already
        // claimed.
        assertEquals("200", text(referrals, R.id.pending));
        assertEquals("100", text(referrals, R.id.received));
        assertTrue(Screens.texts(row(referrals, 0)).containsAll(List.of("Bilal", "100", "Claim Tokens")));

        // The friend with status 2 cannot be claimed: the tap shows the games-left dialog and
        // sends no bonus request.
        row(referrals, 1).performClick();
        Dialog games = Screens.shownDialog();
        assertEquals("Play 2 More!", ((TextView) games.findViewById(R.id.info_games)).getText().toString());
        games.findViewById(R.id.okay).performClick();
        assertFalse(StandInServer.paths.contains("/referralBonus"));

        // The claimable row goes through an ad before /referralBonus; pending drops from 200 to
        // 100 once the claim lands.
        row(referrals, 0).performClick();
        Screens.idleUntil(() -> "100".equals(text(referrals, R.id.pending)));
        assertTrue(StandInServer.paths.contains("/referralBonus"));
        assertEquals(true, StandInServer.user("google-inviter").referrals.get(0).get("claimed"));
        assertEquals("200", text(referrals, R.id.received));
        // The balance goes from 100 to 200 both in the session cache and on the server.
        assertEquals(200, MyApp.Companion.getSessionManager().getConnect().getBalance());
        assertEquals(200, StandInServer.balance("google-inviter"));
        Screens.idleUntil(() -> Screens.texts(row(referrals, 0)).contains("Tokens Received")); // no longer offered for a claim

        // The received tab now lists both claimed friends, in the server's list order.
        referrals.findViewById(R.id.received_layout).performClick();
        RecyclerView list = referrals.findViewById(R.id.recyclerView);
        Screens.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
        assertTrue(Screens.texts(row(referrals, 0)).containsAll(List.of("Bilal", "Tokens Received")));
        assertTrue(Screens.texts(row(referrals, 1)).contains("Omar"));
    }

    @Test
    public void reTappingTheShownTabInReferralsAndTheLedgerShowsTheListAgain() throws Exception {
        inviterWithFriends();
        ActivityReferrals referrals = open();
        RecyclerView list = referrals.findViewById(R.id.recyclerView);
        // Tapping the pending tab while it is already shown must load the list again and leave the
        // progress view hidden once the rows are back.
        referrals.findViewById(R.id.pending_layout).performClick();
        Screens.idleUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, referrals.findViewById(R.id.progress).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());

        // The ledger's plus tab follows the same rule: a repeated tap still ends with the list
        // visible and the server's single row.
        ActivityAdjustments ledger = Robolectric.buildActivity(ActivityAdjustments.class).setup().get();
        RecyclerView rows = ledger.findViewById(R.id.recyclerView);
        ledger.findViewById(R.id.plus_layout).performClick();
        Screens.idleUntil(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 1);
        ledger.findViewById(R.id.plus_layout).performClick();
        Screens.idleUntil(() -> rows.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ledger.findViewById(R.id.progress).getVisibility());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void unfilledAdClaimsNothing() throws Exception {
        inviterWithFriends();
        // Every ad load fails from here on, so the claim cannot reach its reward step.
        MaxStandIn.failLoads = true;
        ActivityReferrals referrals = open();
        // Cleared after the list has loaded, so only requests caused by the tap are counted.
        StandInServer.paths.clear();
        row(referrals, 0).performClick();
        // Waits until no dialog is showing, which means the failed ad attempt has finished.
        Screens.idleUntil(() -> Screens.shownDialog() == null);
        assertFalse(StandInServer.paths.contains("/referralBonus"));
        // Nothing moved: pending is still 200 and the server balance is still the starting 100.
        assertEquals("200", text(referrals, R.id.pending));
        assertEquals(100, StandInServer.balance("google-inviter"));
    }
}
