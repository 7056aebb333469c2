/*
 * Tests the adjustments ledger screen against StandInServer. The signed-in user's ledger is seeded
 * directly on the server, and then the test checks the list rows, the plus and minus totals,
 * paging by ten and the plus and minus filters, along with the parameters the server last
 * received. A second test uses a session no user signed in with, so the history request is refused
 * and a dialog with a retry button appears. The server is started once per class and reset before
 * each test.
 */
package kmai.play_games.earn_money_online.adjustment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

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
import kmai.play_games.earn_money_online.helper.MyApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityAdjustmentsTest {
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

    /**
     * Builds one ledger row in the shape the server returns; the filters below show action 1 as
     * the plus kind and action 0 as the minus kind.
     */
    private static Map<String, Object> entry(int action, String tokens, String details) {
        Map<String, Object> row = new HashMap<>();
        row.put("action", action);
        row.put("tokens", tokens);
        row.put("details", details);
        row.put("date", "2024-04-01");
        return row;
    }

    /**
     * RecyclerView binds holders only for positions on screen, so the list is scrolled first and
     * then idled until the holder at that position exists.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ledgerShowsTotalsPagesAndFiltersPlusAndMinus() throws Exception {
        SignedInUser.signIn("google-ledger"); // the ledger starts with the +100 welcome bonus
        List<Map<String, Object>> ledger = StandInServer.user("google-ledger").ledger;
        // Inserting at index 0 puts each new row first, so the list ends as 5 "Won taps", then 6
        // stakes, then the welcome bonus: 12 rows in all.
        for (int i = 0; i < 6; i++) ledger.add(0, entry(0, "10", "Game stake (taps)"));
        for (int i = 0; i < 5; i++) ledger.add(0, entry(1, "20", "Won taps"));

        ActivityAdjustments screen = Robolectric.buildActivity(ActivityAdjustments.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View load = screen.findViewById(R.id.load);
        // The first page holds 10 of the 12 rows: positions 0 to 4 are wins and 5 to 9 are stakes.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // With no filter chosen, the request carries action 2.
        assertEquals("2", StandInServer.lastParams.get("action"));
        // Plus is 5 × 20 = 100 plus the 100 welcome bonus = 200; minus is 6 × 10 = 60, and the
        // totals count rows not yet paged in.
        assertEquals("200", ((TextView) screen.findViewById(R.id.plus)).getText().toString());
        assertEquals("60", ((TextView) screen.findViewById(R.id.minus)).getText().toString());
        int white = ContextCompat.getColor(screen, R.color.white);
        View won = row(list, 0);
        assertTrue(Screens.texts(won).containsAll(List.of("20", "Won taps", "2024-04-01")));
        // Rows of the plus kind show their details in white, and stake rows in some other colour.
        assertEquals(white, ((TextView) won.findViewById(R.id.details)).getCurrentTextColor());
        View stake = row(list, 5);
        assertTrue(Screens.texts(stake).contains("Game stake (taps)"));
        assertTrue(white != ((TextView) stake.findViewById(R.id.details)).getCurrentTextColor());

        assertEquals(View.VISIBLE, load.getVisibility());
        // Page 1 brings the last two rows, a stake at position 10 and the bonus at 11; the load
        // button is then hidden because nothing is left.
        load.performClick();
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("1", StandInServer.lastParams.get("page"));
        assertEquals(View.GONE, load.getVisibility());
        assertTrue(Screens.texts(row(list, 11)).contains("Welcome bonus"));

        // Choosing a filter asks again from page 0 with action 0, which returns only the 6 stakes.
        screen.findViewById(R.id.minus_layout).performClick();
        Screens.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 6);
        assertEquals("0", StandInServer.lastParams.get("action"));
        assertEquals("0", StandInServer.lastParams.get("page"));
        assertTrue(Screens.texts(row(list, 0)).contains("Game stake (taps)"));

        screen.findViewById(R.id.plus_layout).performClick();
        // The plus filter also yields 6 rows (5 wins and the bonus), so the item count alone could
        // not tell that the switch happened; the wait is keyed on the action parameter.
        Screens.idleUntil(() -> "1".equals(StandInServer.lastParams.get("action")) && list.getVisibility() == View.VISIBLE);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(row(list, 5)).contains("Welcome bonus"));
    }

    @Test
    public void refusedHistoryShowsTheInternetDialog() throws Exception {
        // No user signed in with this session after the reset, so the server refuses the history
        // call.
        MyApp.Companion.setMyToken("expired-session");
        Robolectric.buildActivity(ActivityAdjustments.class).setup();
        Screens.idleUntil(() -> Screens.shownDialog() != null);
        Dialog dialog = Screens.shownDialog();
        assertNotNull(dialog.findViewById(R.id.retry));
        // Ties the dialog to the history request by checking that it was the last path the server
        // saw.
        assertEquals("/historyAdjustments", StandInServer.lastPath());
    }
}
