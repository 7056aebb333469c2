/*
 * Keeps one AppLovin MAX interstitial for the back ad unit in static state shared across the app.
 * loadBackAd creates and loads a new ad unless one is already flagged as loaded. Its listener sets
 * interstitialAd_loaded on a successful load and clears it when the ad is displayed, fails to
 * display or is hidden; on hide it also asks MyAds for the next load. showBackAd shows the ad only
 * when the flag is set and the SDK reports it ready; otherwise it clears the flag and requests a
 * reload through MyAds.
 */
package kmai.play_games.earn_money_online.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kmai.play_games.earn_money_online.helper.MyApp;

import kotlin.jvm.internal.Intrinsics;

public final class InterAdBack {
    public static final InterAdBack INSTANCE = new InterAdBack();
    /**
     * Becomes true once any load attempt finishes, whether the load succeeded or failed.
     */
    private static boolean interAd_good2go;
    private static MaxInterstitialAd interstitialAd;
    /**
     * Stops a new load while an ad is loaded, and is the first check in showBackAd.
     */
    private static boolean interstitialAd_loaded;

    private InterAdBack() {
    }

    /**
     * Each call that passes the guard replaces the interstitialAd reference with a new instance
     * that has its own listener.
     */
    public static final void loadBackAd() {
        if (interstitialAd_loaded) {
            return;
        }
        // The ad unit id is read from the session's connect config each time this runs.
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(MyApp.Companion.getSessionManager().getConnect().getAdIBack());
        interstitialAd = maxInterstitialAd;
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override // com.applovin.mediation.MaxAdListener
            public void onAdClicked(MaxAd maxAd) {
                Intrinsics.checkNotNullParameter(maxAd, "maxAd");
            }

            @Override // com.applovin.mediation.MaxAdListener
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                Intrinsics.checkNotNullParameter(maxAd, "maxAd");
                Intrinsics.checkNotNullParameter(maxError, "maxError");
                InterAdBack.INSTANCE.setInterstitialAd_loaded(false);
            }

            @Override // com.applovin.mediation.MaxAdListener
            public void onAdDisplayed(MaxAd maxAd) {
                Intrinsics.checkNotNullParameter(maxAd, "maxAd");
                InterAdBack.INSTANCE.setInterstitialAd_loaded(false);
            }

            @Override // com.applovin.mediation.MaxAdListener
            public void onAdHidden(MaxAd maxAd) {
                Intrinsics.checkNotNullParameter(maxAd, "maxAd");
                InterAdBack.INSTANCE.setInterstitialAd_loaded(false);
                // Goes through MyAds so that a paid user does not trigger a new load.
                MyAds.INSTANCE.loadBackAd();
            }

            @Override
            public void onAdLoadFailed(String str, MaxError maxError) {
                Intrinsics.checkNotNullParameter(str, "str");
                Intrinsics.checkNotNullParameter(maxError, "maxError");
                InterAdBack back = InterAdBack.INSTANCE;
                back.setInterstitialAd_loaded(false);
                // Set even on failure, so this flag marks that loading finished, not that an ad is
                // available.
                back.setInterAd_good2go(true);
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Intrinsics.checkNotNullParameter(maxAd, "maxAd");
                InterAdBack back = InterAdBack.INSTANCE;
                back.setInterstitialAd_loaded(true);
                back.setInterAd_good2go(true);
            }
        });
        MaxInterstitialAd currentAd = interstitialAd;
        if (currentAd != null) {
            currentAd.loadAd();
        }
    }

    /**
     * Falls through to the reset-and-reload path when the flag is clear, or when the flag is set
     * but isReady is false.
     */
    public static final void showBackAd(Activity activity) {
        if (interstitialAd_loaded) {
            MaxInterstitialAd currentAd = interstitialAd;
            Intrinsics.checkNotNull(currentAd);
            if (currentAd.isReady()) {
                MaxInterstitialAd maxInterstitialAd = interstitialAd;
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.showAd(activity);
                    return;
                }
                return;
            }
        }
        // Clearing the flag first lets loadBackAd pass its guard and build a fresh ad.
        interstitialAd_loaded = false;
        MyAds.INSTANCE.loadBackAd();
    }

    public final boolean getInterAd_good2go() {
        return interAd_good2go;
    }

    public final boolean getInterstitialAd_loaded() {
        return interstitialAd_loaded;
    }

    public final void setInterAd_good2go(boolean good2go) {
        interAd_good2go = good2go;
    }

    public final void setInterstitialAd_loaded(boolean loaded) {
        interstitialAd_loaded = loaded;
    }
}
