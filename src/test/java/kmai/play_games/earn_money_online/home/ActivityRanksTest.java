/*
 * Checks the ranks screen from the ranking the server returns in the Connect: the three highest
 * balances stand on the podium with name and balance, and the rest fill the list from rank 4. The
 * test signs in five users and views the ranking as the fifth. It then empties topUsersActive in
 * the saved Connect to check that the title view shows instead of the podium.
 */
package kmai.play_games.earn_money_online.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
public class ActivityRanksTest {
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
    public void topThreeStandOnThePodiumAndTheRestAreListedFromFourth() throws Exception {
        // Users 1 to 5 get balances 500, 400, 300, 200 and 100, so sign-in order and ranking order
        // agree.
        for (int i = 1; i <= 5; i++) {
            StandInServer.signIn("google-" + i, "PK");
            StandInServer.user("google-" + i).balance = 600 - 100 * i;
        }
        String session = StandInServer.user("google-5").session;
        // The app then acts as user 5, and refreshConnect loads the Connect holding the ranking
        // for that session.
        MyApp.Companion.setMyToken(session);
        SignedInUser.refreshConnect();

        ActivityRanks ranks = Robolectric.buildActivity(ActivityRanks.class).setup().get();
        // With a ranking present, the title view is hidden.
        assertEquals(View.GONE, ranks.findViewById(R.id.title).getVisibility());
        // Names are Player followed by a number, 1001 for the first user signed in; each reward is
        // that user's balance.
        assertEquals(List.of("Player 1001", "500", "Player 1002", "400", "Player 1003", "300"), List.of(
                text(ranks, R.id.name1), text(ranks, R.id.reward1), text(ranks, R.id.name2), text(ranks, R.id.reward2),
                text(ranks, R.id.name3), text(ranks, R.id.reward3)));
        RecyclerView list = ranks.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // A tall layout makes the RecyclerView create every row, so all of them can be read.
        list.layout(0, 0, 1080, 4000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(Screens.texts(list.getChildAt(i)));
        // Each list row holds its rank, name and balance, starting at 4 because the podium holds
        // the first three.
        assertEquals(List.of(List.of("4", "Player 1004", "200"), List.of("5", "Player 1005", "100")), rows);

        // No ranking yet: the title view instead of the podium.
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(MyApp.Companion.getSessionManager().getConnect()).getAsJsonObject();
        // An empty topUsersActive array stands for no ranking.
        json.add("topUsersActive", new JsonArray());
        MyApp.Companion.getSessionManager().saveConnect(gson.fromJson(json, Connect.class));
        ActivityRanks empty = Robolectric.buildActivity(ActivityRanks.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.top_ranks).getVisibility());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
