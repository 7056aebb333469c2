/*
 * Loads and shows a single AppLovin MAX interstitial held in static state shared by all callers.
 * The load method builds the ad for the given activity, and its listener keeps
 * interstitialAd_loaded in step with load, display, hide and failure events; once the ad is
 * hidden, a new load is requested through MyAds.LoadInterDialogAd.
 */
package kmai.play_games.earn_money_online.adsCode;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kmai.play_games.earn_money_online.MyApp;

public class InterAd {
    /**
     * interAd_good2go becomes true after any load attempt finishes, success or failure, and
     * nothing here resets it.
     */
    public static boolean interstitialAd_loaded, interAd_good2go;
    private static MaxInterstitialAd interstitialAd;

    public static void AppLovinAdsInterstitialLoad(Activity activity) {
        // Skips reloading while a loaded ad is waiting, so the ready ad is not replaced.
        if (interstitialAd_loaded) return;
        interstitialAd = new MaxInterstitialAd(MyApp.sessionManager.getConnect().getMax_inter_dialog(), activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                interstitialAd_loaded = true;
                interAd_good2go = true;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                interstitialAd_loaded = false;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                interstitialAd_loaded = false;
                // The listener keeps the activity given at load time and reuses it for this
                // follow-up request.
                MyAds.LoadInterDialogAd(activity);
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                interstitialAd_loaded = false;
                interAd_good2go = true;
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                interstitialAd_loaded = false;
            }
        });
        interstitialAd.loadAd();
    }

    public static void ShowInterstitialAd(Activity activity) {
        // Operand order matters: isReady is only called when the flag is true, which onAdLoaded
        // sets after the ad object exists, so interstitialAd is not null there.
        if (!interstitialAd_loaded || !interstitialAd.isReady()) {
            interstitialAd_loaded = false;
            MyAds.LoadInterDialogAd(activity);
            return;
        }
        interstitialAd.showAd(activity);
    }
}
