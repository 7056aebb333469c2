/*
 * Manages one AppLovin MAX interstitial, built with the connect config's dialog ad unit id and
 * held in static state. The load, listener and show flow matches the back ad: a successful load
 * sets interstitialAd_loaded; display, display failure and hide clear it; and hide or a failed
 * show requests the next load through MyAds, which returns early for paid users. interAd_good2go
 * is set after every finished load attempt, whether it succeeded or not.
 */
package kmai.play_games.earn_money_online.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kmai.play_games.earn_money_online.helper.MyApp;

import kotlin.jvm.internal.Intrinsics;

public final class InterAdConfetti {
    public static final InterAdConfetti INSTANCE = new InterAdConfetti();
    private static boolean interAd_good2go;
    private static MaxInterstitialAd interstitialAd;
    private static boolean interstitialAd_loaded;

    private InterAdConfetti() {}

    /**
     * Returns early while an ad is flagged as loaded. Otherwise it replaces interstitialAd with a
     * new instance and starts loading it.
     */
    public static final void loadConfettiAd() {
        if (interstitialAd_loaded) {
            return;
        }
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(MyApp.Companion.getSessionManager().getConnect().getAdIDialog());
        interstitialAd = maxInterstitialAd;
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdClicked(MaxAd maxAd) {
                Intrinsics.checkNotNullParameter(maxAd, "maxAd");
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                Intrinsics.checkNotNullParameter(maxAd, "maxAd");
                Intrinsics.checkNotNullParameter(maxError, "maxError");
                INSTANCE.setInterstitialAd_loaded(false);
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                Intrinsics.checkNotNullParameter(maxAd, "maxAd");
                INSTANCE.setInterstitialAd_loaded(false);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Intrinsics.checkNotNullParameter(maxAd, "maxAd");
                INSTANCE.setInterstitialAd_loaded(false);
                // Reloads right after the ad closes so that the next confetti moment has an ad
                // ready.
                MyAds.INSTANCE.loadConfettiAd();
            }

            @Override
            public void onAdLoadFailed(String str, MaxError maxError) {
                Intrinsics.checkNotNullParameter(str, "str");
                Intrinsics.checkNotNullParameter(maxError, "maxError");
                InterAdConfetti confetti = INSTANCE;
                confetti.setInterstitialAd_loaded(false);
                // Also set on failure, so it marks that the attempt ended rather than that an ad
                // can be shown.
                confetti.setInterAd_good2go(true);
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Intrinsics.checkNotNullParameter(maxAd, "maxAd");
                InterAdConfetti confetti = INSTANCE;
                confetti.setInterstitialAd_loaded(true);
                confetti.setInterAd_good2go(true);
            }
        });
        MaxInterstitialAd currentAd = interstitialAd;
        if (currentAd != null) {
            currentAd.loadAd();
        }
    }

    /**
     * Shows the ad only when it is both flagged as loaded and ready in the SDK. Any other case
     * resets the flag so that the reload below is not stopped by loadConfettiAd's guard.
     */
    public static final void showConfettiAd(Activity activity) {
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
        interstitialAd_loaded = false;
        MyAds.INSTANCE.loadConfettiAd();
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
