/*
 * Tests the withdraw screen, its dialog for each payment method, and the history list.
 * openWithdraw builds the screen, waits for its progress view to hide, then clears the recorded
 * paths, so later checks see only requests caused by taps. fill, submit and toastOnClick type into
 * a dialog's fields, press withdrawSubmit and return the toast text; refusals are checked through
 * those toasts and an empty path list. A successful submit finishes the activity, and a reopened
 * screen shows the pending request instead of the methods. The history test adds rows on the
 * server and loads them page by page.
 */
package kmai.play_games.earn_money_online.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import host.Screens;
import host.SignedInUser;
import kmai.play_games.earn_money_online.R;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.model.Connect;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawJobsTest {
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

    private static Connect connect() {
        // The session's cached connect data, where the tests check balance and the pending flag
        // after a submit.
        return MyApp.Companion.getSessionManager().getConnect();
    }

    private static ActivityWithdraw openWithdraw() throws Exception {
        ActivityWithdraw withdraw = Robolectric.buildActivity(ActivityWithdraw.class).setup().get();
        // The progress view hides once the screen's first load is done, so that load's requests
        // are cleared below.
        Screens.idleUntil(() -> withdraw.findViewById(R.id.progress).getVisibility() == View.GONE);
        StandInServer.paths.clear();
        return withdraw;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the toast the screen shows. */
    private static String toastOnClick(View view) throws Exception {
        // Reset first so an older toast is not taken as this tap's answer.
        ShadowToast.reset();
        view.performClick();
        Screens.idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types into the dialog's fields and returns its submit button. */
    private static View fill(Dialog dialog, Object... idsAndTexts) {
        // Arguments alternate: even positions are Integer view ids and odd positions are Strings.
        // Fields not named keep their earlier text, so consecutive calls on one dialog add to what
        // is already typed.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) dialog.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        return dialog.findViewById(R.id.withdrawSubmit);
    }

    /** Types into the dialog's fields, taps submit and returns the toast it shows. */
    private static String submit(Dialog dialog, Object... idsAndTexts) throws Exception {
        return toastOnClick(fill(dialog, idsAndTexts));
    }

    @Test
    public void binanceRequestIsSentAndThenShownPending() throws Exception {
        StandInServer.startingBalance = 2000;
        SignedInUser.signIn("google-binance");
        ActivityWithdraw withdraw = openWithdraw();
        // 2000 tokens show as 2.00 and 560 in the two currencies, and there are enough tokens to
        // keep the low-tokens notice hidden.
        assertEquals("2000", text(withdraw.getWindow().getDecorView(), R.id.tokens));
        assertEquals("USDT (2.00)", text(withdraw.getWindow().getDecorView(), R.id.amountUSDT));
        assertEquals("PKR (560)", text(withdraw.getWindow().getDecorView(), R.id.amountPKR));
        assertEquals(View.GONE, withdraw.findViewById(R.id.lowTokens).getVisibility());
        withdraw.findViewById(R.id.binance).performClick();
        Dialog dialog = Screens.shownDialog();

        // An empty ID and a five-character ID are both refused by toast, and no request is sent.
        assertEquals("Type Binance ID", submit(dialog));
        assertEquals("Type Correct Binance ID", submit(dialog, R.id.binanceId, "12345"));
        assertTrue(StandInServer.paths.isEmpty());
        // A valid ID with 1500 tokens is accepted, and the screen then finishes itself.
        fill(dialog, R.id.binanceId, "BIN123456", R.id.withdrawTokens, "1500").performClick();
        Screens.idleUntil(withdraw::isFinishing);

        assertEquals(List.of("/submitWithdraw"), StandInServer.paths);
        assertEquals("Binance", StandInServer.lastParams.get("method"));
        assertEquals("BIN123456", StandInServer.lastParams.get("binanceId"));
        assertEquals("1500", StandInServer.lastParams.get("tokens"));
        assertFalse(dialog.isShowing());
        // 2000 minus the 1500 requested leaves 500, and the cache now marks a withdraw as pending.
        assertEquals(500, connect().getBalance());
        assertTrue(connect().getPendingWithdraw());

        ActivityWithdraw again = openWithdraw();
        assertEquals(View.VISIBLE, again.findViewById(R.id.pending).getVisibility());
        // On reopening, the pending request's tokens are shown and the method list is hidden.
        assertEquals("1500 Tokens", text(again.getWindow().getDecorView(), R.id.pendingTokens));
        assertEquals(View.GONE, again.findViewById(R.id.methods).getVisibility());
    }

    @Test
    public void refusalsOfTheScreenTheDialogsAndTheServer() throws Exception {
        SignedInUser.signIn("google-low");
        // Switching the user's country and refreshing hides one of the wallet methods on the
        // screen.
        StandInServer.user("google-low").country = "AE";
        SignedInUser.refreshConnect();
        ActivityWithdraw low = openWithdraw();
        assertEquals(View.VISIBLE, low.findViewById(R.id.lowTokens).getVisibility());
        // The default 100 tokens fall 900 short of the 1000-token minimum, so the notice says "Get
        // 900 More" and a method tap is refused by toast without opening a dialog.
        assertEquals("Get 900 More", text(low.getWindow().getDecorView(), R.id.lowTokensText));
        assertEquals(View.GONE, low.findViewById(R.id.jazzcash).getVisibility());
        assertEquals("Low Balance", toastOnClick(low.findViewById(R.id.binance)));
        assertNull(Screens.shownDialog());

        StandInServer.startingBalance = 3000;
        SignedInUser.signIn("google-wallets");
        // A second user with 3000 tokens and a linked wallet number, which that wallet's dialog
        // pre-fills.
        StandInServer.user("google-wallets").jazzCash = "03001234567";
        SignedInUser.refreshConnect();
        // A withdraw limit of 0 refuses every method with "Complete Limits"; 1 lets the dialogs
        // open.
        StandInServer.withdrawLimit = 0;
        assertEquals("Complete Limits", toastOnClick(openWithdraw().findViewById(R.id.binance)));
        StandInServer.withdrawLimit = 1;
        ActivityWithdraw withdraw = openWithdraw();

        withdraw.findViewById(R.id.jazzcash).performClick();
        Dialog jazzCash = Screens.shownDialog();
        assertEquals("03001234567", ((EditText) jazzCash.findViewById(R.id.jcNumber)).getText().toString());
        // Only the linked number is accepted, and a two-letter account name is refused.
        assertEquals("Use Linked JazzCash Number", submit(jazzCash, R.id.jcNumber, "03009999999"));
        assertEquals("Type Correct JazzCash Name", submit(jazzCash, R.id.jcNumber, "03001234567", R.id.jcTitle, "Ali"));
        jazzCash.findViewById(R.id.dialog_close).performClick();

        withdraw.findViewById(R.id.easypaisa).performClick();
        Dialog easyPaisa = Screens.shownDialog();
        assertEquals("Type Correct EasyPaisa Number", submit(easyPaisa, R.id.epNumber, "0345123"));
        easyPaisa.findViewById(R.id.dialog_close).performClick();

        withdraw.findViewById(R.id.banktransfer).performClick();
        Dialog bank = Screens.shownDialog();
        // Each bank field is checked in turn: a short account number, a two-letter bank name, then
        // a three-letter account name; because fields persist, each call changes only the field
        // that failed.
        assertEquals("Type Correct IBAN Number", submit(bank, R.id.accountNumber, "PK36SCBL000000"));
        assertEquals("Type Correct Bank Name", submit(bank, R.id.accountNumber, "PK36SCBL0000001123456702", R.id.bankName, "AB"));
        assertEquals("Type Correct Account Name", submit(bank, R.id.bankName, "Meezan", R.id.accountName, "Ali"));
        assertTrue(StandInServer.paths.isEmpty());
        // 500 is below the 1000 minimum; the dialog closes, but the screen stays open and nothing
        // is marked pending.
        assertEquals("Minimum withdraw is 1000 tokens", submit(bank, R.id.accountName, "Ali Khan", R.id.withdrawTokens, "500"));
        assertFalse(bank.isShowing());
        assertFalse(withdraw.isFinishing());
        assertFalse(connect().getPendingWithdraw());

        withdraw.findViewById(R.id.banktransfer).performClick();
        fill(Screens.shownDialog(), R.id.accountNumber, "PK36SCBL0000001123456702", R.id.bankName, "Meezan",
                R.id.accountName, "Ali Khan", R.id.withdrawTokens, "2000").performClick();
        Screens.idleUntil(withdraw::isFinishing);
        assertEquals("Bank Transfer", StandInServer.lastParams.get("method"));
        assertEquals("Meezan", StandInServer.lastParams.get("bank"));
        assertEquals("PK36SCBL0000001123456702", StandInServer.lastParams.get("bankAccount"));
        assertEquals("Ali Khan", StandInServer.lastParams.get("bankTitle"));
        // A bank withdraw sends the wallet field as an empty string even though this user has a
        // linked wallet number.
        assertEquals("", StandInServer.lastParams.get("jazzCash"));
    }

    /**
     * Builds one history row as the server returns it; only status, details and tokens vary, and
     * the assertions below show status 0 as Pending, 1 as Approved and 2 as Rejected.
     */
    private static Map<String, Object> withdrawRow(int status, String details, String tokens) {
        Map<String, Object> row = new HashMap<>();
        row.put("amount", "1.00");
        row.put("details", details);
        row.put("status", status);
        row.put("date", "2024-02-01");
        row.put("fee", "50");
        row.put("method", "Binance");
        row.put("tokens", tokens);
        return row;
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // Scrolls first, because a view holder exists only for a row that has been laid out.
        list.scrollToPosition(position);
        Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void historyShowsStatusesDetailsOfDecidedRowsAndLoadsMore() throws Exception {
        SignedInUser.signIn("google-history");
        ActivityWithdraw withdraw = openWithdraw();
        withdraw.findViewById(R.id.history).performClick();
        assertEquals(ActivityWithdrawHistory.class.getName(), Screens.nextStarted(withdraw).getComponent().getClassName());
        List<Map<String, Object>> rows = StandInServer.user("google-history").withdraws;
        rows.add(withdrawRow(0, "Waiting for review", "1000"));
        rows.add(withdrawRow(1, "Paid", "2000"));
        rows.add(withdrawRow(2, "Wrong Binance ID", "3000"));
        // Eleven rows in total, one more than the first page holds.
        for (int i = 0; i < 8; i++) rows.add(withdrawRow(1, "Paid", "4000"));

        ActivityWithdrawHistory history = Robolectric.buildActivity(ActivityWithdrawHistory.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The first page shows 10 rows.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        List<String> pending = Screens.texts(row(list, 0));
        assertTrue(pending.toString(), pending.containsAll(List.of("Binance", "1000", "1.00", "50", "Pending")));
        assertTrue(Screens.texts(row(list, 1)).contains("Approved"));
        assertTrue(Screens.texts(row(list, 2)).contains("Rejected"));

        row(list, 0).findViewById(R.id.deposit_item).performClick();
        // A pending row opens no details; a rejected row shows the server's details text.
        assertNull(Screens.shownDialog());
        row(list, 2).findViewById(R.id.deposit_item).performClick();
        Dialog details = Screens.shownDialog();
        assertTrue(Screens.texts(details.getWindow().getDecorView()).containsAll(List.of("Details", "Wrong Binance ID")));
        details.dismiss();

        View load = history.findViewById(R.id.load);
        assertEquals(View.VISIBLE, load.getVisibility());
        // A refused page request must keep the load button visible so the user can try again.
        MyApp.Companion.setMyToken("expired-session"); // the next page is refused once
        load.performClick();
        Screens.idleUntil(() -> load.getVisibility() == View.VISIBLE);
        MyApp.Companion.setMyToken(StandInServer.user("google-history").session);
        load.performClick();
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 11);
        // With a valid session the next load asks for page 1, brings the count to 11 and hides the
        // button because no rows remain.
        assertEquals("1", StandInServer.lastParams.get("page"));
        assertEquals(View.GONE, load.getVisibility());
    }
}
