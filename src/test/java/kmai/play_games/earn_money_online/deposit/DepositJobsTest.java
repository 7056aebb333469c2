/*
 * Walks the deposit screens against StandInServer: the package list, the select screen, Binance
 * checkout, the JazzCash screenshot upload, the bank transfer preview and the paged deposit
 * history. Each screen is built directly from the Intent the previous one started, taken with
 * Screens.nextStarted, so every hop checks the extras passed along. Packages are read from the
 * Connect saved at sign-in, and the pending-deposit state the screens save is read back from the
 * same session manager. The assertions compare the server's recorded paths, last parameters and
 * uploaded file sizes. The server is reset and a token is set before each test.
 */
package kmai.play_games.earn_money_online.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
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
import kmai.play_games.earn_money_online.model.Connect;
import kmai.play_games.earn_money_online.model.Deposit;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DepositJobsTest {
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
     * The Connect saved by SignedInUser.signIn, which the deposit screens also update with
     * pending-deposit fields.
     */
    private static Connect connect() {
        return MyApp.Companion.getSessionManager().getConnect();
    }

    /** The Intent ActivityDeposits gives for a tapped package. */
    private static Intent select(int index) {
        // Index is 0-based into the Connect's deposit list; select(1) gives the package with id
        // "2" and 5500 tokens, as the first test shows.
        Deposit deposit = connect().getDeposit().get(index);
        return new Intent().putExtra("deposit", new Gson().toJson(deposit));
    }

    /**
     * Valid only once the holder at that position is bound; otherwise the lookup returns null and
     * this throws, so callers idle first.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void choosingAPackageOpensSelectWithThatPackage() throws Exception {
        SignedInUser.signIn("google-deposit");
        ActivityDeposits deposits = Robolectric.buildActivity(ActivityDeposits.class).setup().get();
        RecyclerView list = deposits.findViewById(R.id.recyclerView);
        // Binding position 1 is enough for the rows 0 and 1 checked below.
        Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 0 has no bonus, so its bonus layout is hidden; row 1 shows "10% Bonus" and its 5500
        // tokens with a grouping separator as "5,500".
        assertEquals(View.GONE, row(list, 0, R.id.bonus_layout).getVisibility());
        assertEquals("10% Bonus", ((TextView) row(list, 1, R.id.bonus)).getText().toString());
        assertEquals("5,500", ((TextView) row(list, 1, R.id.tokens)).getText().toString());
        // A freshly signed-in user has no pending deposit, so that banner stays hidden.
        assertEquals(View.GONE, deposits.findViewById(R.id.pending).getVisibility());

        row(list, 1, R.id.deposit_item).performClick();
        Intent next = Screens.nextStarted(deposits);
        assertEquals(ActivityDepositSelect.class.getName(), next.getComponent().getClassName());
        // The chosen package travels as Gson JSON under "deposit", the same form select() builds,
        // so decoding it gives back id "2" and 5500 tokens.
        Deposit chosen = new Gson().fromJson(next.getStringExtra("deposit"), Deposit.class);
        assertEquals("2", chosen.getId());
        assertEquals(Integer.valueOf(5500), chosen.getTokens());
    }

    @Test
    public void binanceOrderOpensCheckoutAndKeepsThePendingDeposit() throws Exception {
        SignedInUser.signIn("google-binance");
        ActivityDepositSelect select = Robolectric.buildActivity(ActivityDepositSelect.class, select(1)).setup().get();
        assertEquals("5,500", ((TextView) select.findViewById(R.id.tokens)).getText().toString());
        select.findViewById(R.id.binance).performClick();

        Intent browser = Screens.nextStarted(select);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser opens the checkout address from the server's order answer, under the
        // server's base URL.
        assertEquals(StandInServer.baseUrl() + "checkout/1", browser.getDataString());
        // Exactly one request, because refreshConnect cleared the paths recorded during sign-in.
        assertEquals(List.of("/createBinanceOrder"), StandInServer.paths);
        // The orderId parameter carries the package id "2".
        assertEquals("2", StandInServer.lastParams.get("orderId"));
        // The pending flag and token count are saved in the local Connect, and the select screen
        // closes after opening the browser.
        assertTrue(connect().getPendingDeposit());
        assertEquals("5500", connect().getPendingDepositTokens());
        assertTrue(select.isFinishing());
    }

    @Test
    public void refusedBinanceOrderShowsTheServerMessageAndCloses() throws Exception {
        SignedInUser.signIn("google-binance-twice");
        ActivityDepositSelect first = Robolectric.buildActivity(ActivityDepositSelect.class, select(0)).setup().get();
        first.findViewById(R.id.binance).performClick();
        // The first order succeeds; its browser intent is only taken off the queue.
        Screens.nextStarted(first);

        // The same user orders again while a deposit is pending, so the server refuses and the
        // screen closes with the server's message as a toast.
        ActivityDepositSelect again = Robolectric.buildActivity(ActivityDepositSelect.class, select(0)).setup().get();
        again.findViewById(R.id.binance).performClick();
        Screens.idleUntil(again::isFinishing);
        assertEquals("You already have a pending deposit", SignedInUser.toast());
        // shadowOf(again) records only activities that this second screen started, so null shows
        // the refusal opened no checkout.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void jazzCashDepositUploadsTheScreenshotAndShowsItPending() throws Exception {
        SignedInUser.signIn("google-jazzcash");
        ActivityDepositSelect select = Robolectric.buildActivity(ActivityDepositSelect.class, select(1)).setup().get();
        // For the package at index 1 the bank transfer option is hidden; the last test uses index
        // 3, where it is offered.
        assertEquals(View.GONE, select.findViewById(R.id.banktransfer).getVisibility());
        assertEquals("PKR (Rs.1,400)", ((TextView) select.findViewById(R.id.amountPKR)).getText().toString());
        select.findViewById(R.id.jazzcash).performClick();
        Intent toJc = Screens.nextStarted(select);
        assertEquals(ActivityDepositJc.class.getName(), toJc.getComponent().getClassName());
        // The payment method travels as the "method" extra through the JazzCash and submit screens
        // and reaches the server under the same name.
        assertEquals("JazzCash", toJc.getStringExtra("method"));

        ActivityDepositJc jc = Robolectric.buildActivity(ActivityDepositJc.class, toJc).setup().get();
        assertEquals("Rs. 1,400", ((TextView) jc.findViewById(R.id.amount)).getText().toString());
        assertEquals("900001", ((TextView) jc.findViewById(R.id.account_number_text)).getText().toString());
        jc.findViewById(R.id.sendScreenshot).performClick();
        Intent toSubmit = Screens.nextStarted(jc);
        assertEquals(ActivityDepositSubmit.class.getName(), toSubmit.getComponent().getClassName());

        ActivityDepositSubmit submit = Robolectric.buildActivity(ActivityDepositSubmit.class, toSubmit).setup().get();
        // Submitting without a picture only shows the chooseImage toast and sends nothing, which
        // the empty paths list confirms.
        submit.findViewById(R.id.submit).performClick();
        Screens.idleUntil(() -> SignedInUser.toast() != null);
        assertEquals(submit.getString(R.string.chooseImage), SignedInUser.toast());
        assertTrue(StandInServer.paths.isEmpty());

        // A 2048-byte file, whose size the server records under the "screenshot" part and which is
        // checked after the upload.
        File picture = File.createTempFile("payment", ".jpg");
        Files.write(picture.toPath(), new byte[2048]);
        submit.findViewById(R.id.screenshot).performClick();
        // The picker is started for result; answering with a file Uri hands the screen the picture
        // it will upload.
        Intent picker = shadowOf(submit).getNextStartedActivityForResult().intent;
        shadowOf(submit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        submit.findViewById(R.id.submit).performClick();
        Screens.idleUntil(submit::isFinishing);

        assertEquals(List.of("/createBankOrder"), StandInServer.paths);
        // depositId is "2", the id of the package chosen with select(1).
        assertEquals("2", StandInServer.lastParams.get("depositId"));
        assertEquals("JazzCash", StandInServer.lastParams.get("method"));
        assertEquals(Integer.valueOf(2048), StandInServer.lastFiles.get("screenshot"));
        assertEquals("Deposit Submitted", SignedInUser.toast());

        // A new list screen reads the pending state saved after submission; here the tokens show
        // as "5500", with no grouping separator.
        ActivityDeposits deposits = Robolectric.buildActivity(ActivityDeposits.class).setup().get();
        assertEquals(View.VISIBLE, deposits.findViewById(R.id.pending).getVisibility());
        assertEquals("5500 Tokens", ((TextView) deposits.findViewById(R.id.pendingTokens)).getText().toString());
    }

    @Test
    public void bankTransferIsOfferedForLargePackagesAndSendsBankTransfer() throws Exception {
        SignedInUser.signIn("google-bank");
        ActivityDepositSelect select = Robolectric.buildActivity(ActivityDepositSelect.class, select(3)).setup().get();
        select.findViewById(R.id.banktransfer).performClick();
        Intent toPreview = Screens.nextStarted(select);
        assertEquals(ActivityDepositPreview.class.getName(), toPreview.getComponent().getClassName());
        // Index 3 is the package with id "4"; bank transfer goes to the preview screen rather than
        // the JazzCash screen.
        assertEquals("4", toPreview.getStringExtra("depositId"));

        ActivityDepositPreview preview = Robolectric.buildActivity(ActivityDepositPreview.class, toPreview).setup().get();
        assertEquals("Rs. 14,000", ((TextView) preview.findViewById(R.id.amount)).getText().toString());
        assertEquals("Stand-in Bank", ((TextView) preview.findViewById(R.id.bank_name_text)).getText().toString());
        assertEquals("PK00STND0000000000000001", ((TextView) preview.findViewById(R.id.account_number_text)).getText().toString());
        preview.findViewById(R.id.sendScreenshot).performClick();
        Intent toSubmit = Screens.nextStarted(preview);
        assertEquals(ActivityDepositSubmit.class.getName(), toSubmit.getComponent().getClassName());
        // The preview passes the package id on and names the method "Bank Transfer" for the submit
        // screen.
        assertEquals("4", toSubmit.getStringExtra("depositId"));
        assertEquals("Bank Transfer", toSubmit.getStringExtra("method"));
    }

    @Test
    public void depositHistoryPagesByTenAndShowsEmpty() throws Exception {
        SignedInUser.signIn("google-history-empty");
        // A user with no deposits gets the empty view and no load button.
        ActivityDepositHistory empty = Robolectric.buildActivity(ActivityDepositHistory.class).setup().get();
        Screens.idleUntil(() -> empty.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.load).getVisibility());

        // Signing in a second account replaces the session token, so the history below belongs to
        // that account.
        SignedInUser.signIn("google-history");
        List<Map<String, Object>> rows = StandInServer.user("google-history").deposits;
        // Rows are added from 11 down to 1, so row 11 comes first and row 1 comes last; row 1
        // alone is JazzCash, approved and has bonus "0".
        for (int i = 11; i >= 1; i--) {
            Map<String, Object> row = new HashMap<>();
            row.put("amount", "$" + i);
            row.put("bonus", i == 1 ? "0" : "50");
            row.put("status", i == 1 ? "Approved" : "Pending");
            row.put("date", "2024-01-" + i);
            row.put("method", i == 1 ? "JazzCash" : "Binance");
            row.put("tokens", String.valueOf(i * 1000));
            rows.add(row);
        }
        ActivityDepositHistory history = Robolectric.buildActivity(ActivityDepositHistory.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        View load = history.findViewById(R.id.load);
        // The first page holds 10 of the 11 rows, and position 0 is row 11: "$11", 11000 tokens, a
        // bonus of 50.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, load.getVisibility());
        assertEquals("0", StandInServer.lastParams.get("page"));
        List<String> first = Screens.texts(list.findViewHolderForAdapterPosition(0).itemView);
        // first.toString() is the failure message, so a mismatch prints every text the row holds.
        assertTrue(first.toString(), first.containsAll(List.of("Binance", "11000", "$11", "Pending", "50 Bonus")));

        MyApp.Companion.setMyToken("expired-session"); // the next page is refused once
        load.performClick();
        // After the refusal the load button is shown again so the page can be retried, and the
        // list keeps its 10 rows.
        Screens.idleUntil(() -> load.getVisibility() == View.VISIBLE);
        // Restores the account's own session so the retry is accepted.
        MyApp.Companion.setMyToken(StandInServer.user("google-history").session);
        load.performClick();
        // Page 1 brings the 11th row; with nothing left, the load button is hidden.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("1", StandInServer.lastParams.get("page"));
        assertEquals(View.GONE, load.getVisibility());
        list.scrollToPosition(10);
        Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(10) != null);
        View last = list.findViewHolderForAdapterPosition(10).itemView;
        assertTrue(Screens.texts(last).containsAll(List.of("JazzCash", "1000", "Approved")));
        // A bonus of "0" hides that row's bonus layout.
        assertEquals(View.GONE, last.findViewById(R.id.bonus_layout).getVisibility());
        // The refused page left the screen open.
        assertFalse(history.isFinishing());
    }
}
