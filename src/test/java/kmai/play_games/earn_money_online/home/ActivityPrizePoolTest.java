/*
 * Checks the prize-pool screen: the pool string from the saved Connect is shown as written, and
 * the list splits half of it over ranks 1 to 20 with weights of 1/rank. Each row gives the
 * ordinal, the percentage of that half and the token amount.
 */
package kmai.play_games.earn_money_online.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityPrizePoolTest {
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
    public void halfThePoolIsSplitOverTwentyRanksByOneOverRank() throws Exception {
        SignedInUser.signIn("google-pool");
        // A pool written with a thousands separator, as the server may send it.
        Gson gson = new Gson();
        // The saved Connect is turned into a JSON tree, given a prize of "20,000" and read back,
        // so the screen must cope with a separator inside the number.
        JsonObject json = gson.toJsonTree(MyApp.Companion.getSessionManager().getConnect()).getAsJsonObject();
        json.addProperty("prize", "20,000");
        MyApp.Companion.getSessionManager().saveConnect(gson.fromJson(json, Connect.class));

        ActivityPrizePool pool = Robolectric.buildActivity(ActivityPrizePool.class).setup().get();
        // The pool text is shown exactly as stored, separator included.
        assertEquals("20,000", text(pool.findViewById(R.id.prize)));
        assertEquals(MyApp.Companion.getSessionManager().getConnect().getPrizePoolDate(), text(pool.findViewById(R.id.date)));
        assertEquals("333", text(pool.findViewById(R.id.rankTokens)));

        RecyclerView list = pool.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(Screens.texts(list.getChildAt(i)));
        assertEquals(20, rows.size());
        // The weights are 1/rank, and 1 + 1/2 + ... + 1/20 is about 3.5977, so rank 1 gets
        // 1/3.5977, or 27.8%, of the 10,000 half: about 2,779.5, shown as 2,780.
        assertEquals(List.of("1st", "27.8% Tokens", "2,780"), rows.get(0));
        assertEquals(List.of("2nd", "13.9% Tokens", "1,390"), rows.get(1));
        assertEquals(List.of("3rd", "9.3% Tokens", "927"), rows.get(2));
        // Rank 11 gets 27.8% / 11 = 2.53%, 252.7 shown as 253; 11th and 12th take th, not st or
        // nd.
        assertEquals(List.of("11th", "2.5% Tokens", "253"), rows.get(10));
        assertEquals(List.of("12th", "2.3% Tokens", "232"), rows.get(11));
        // Rank 20 gets 1.39%, 138.98 shown as 139.
        assertEquals(List.of("20th", "1.4% Tokens", "139"), rows.get(19));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
