/*
 * Checks when a back press on a secondary screen shows the back interstitial. An ad is loaded
 * through MaxStandIn, later loads are made to fail, and ActivityPrizePool is opened and backed out
 * of; if the loaded flag is cleared, the ad was shown. The shown counter and the loaded flag live
 * in singletons that outlast a test, so both are reset before each test. A paid user is made by
 * changing the server record and saving a fresh start Connect.
 */
package kmai.play_games.earn_money_online.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.mediation.ads.MaxStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Screens;
import host.SignedInUser;
import kmai.play_games.earn_money_online.helper.MyApp;
import kmai.play_games.earn_money_online.home.ActivityPrizePool;
import kmai.play_games.earn_money_online.home.HomeActivityTest;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyAdsTest {
    @BeforeClass
    public static void standIns() throws Exception {
        Screens.startStandIns();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
        MaxStandIn.reset();
    }

    @Before
    public void freshProcess() {
        StandInServer.reset();
        MaxStandIn.reset();
        MyApp.Companion.setMyToken("123");
        // Starts the shown-ad counter from zero so the every-other-press pattern begins at the
        // same point in each test.
        MyAds.INSTANCE.setInterAdShown(0);
        InterAdBack.INSTANCE.setInterstitialAd_loaded(false); // an earlier screen's shown ad may not have called back
    }

    /** Loads a back interstitial, then makes later loads fail so a shown ad leaves none loaded. */
    private static void backAdReady() {
        MaxStandIn.failLoads = false;
        MyAds.loadBackAd();
        // Runs the load callback on the main looper before the loaded flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InterAdBack.INSTANCE.getInterstitialAd_loaded());
        MaxStandIn.failLoads = true;
    }

    /** Presses back on a secondary screen; true if the loaded interstitial was shown. */
    private static boolean backShowedAd() {
        ActivityPrizePool screen = Robolectric.buildActivity(ActivityPrizePool.class).setup().get();
        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // Since reloads are set to fail, a false flag can only mean the ad was consumed by being
        // shown.
        return !InterAdBack.INSTANCE.getInterstitialAd_loaded();
    }

    @Test
    public void backInterstitialOnEveryOtherBackPressAndNeverForPaidUsers() throws Exception {
        String session = SignedInUser.signIn("google-ads");
        backAdReady();
        // The first press shows the ad; the second does not and leaves it loaded, so the third
        // press shows that same ad without a new load.
        assertTrue(backShowedAd());
        backAdReady();
        assertFalse(backShowedAd());
        assertTrue(backShowedAd());

        backAdReady();
        // The server-side change reaches the app only through a newly saved Connect, hence the
        // refresh before pressing back.
        StandInServer.user("google-ads").paid = true;
        SignedInUser.refreshConnect();
        // The ad loaded at the step above stays loaded through both presses, so neither press
        // showed it.
        assertFalse(backShowedAd());
        assertFalse(backShowedAd());
    }
}
