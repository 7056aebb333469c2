/*
 * Places every interstitial load and show behind the session's paid-user flag, so for a paid user
 * each method here returns without touching the ad classes. showBackAd also throttles the back ad
 * through the static interAdShown counter.
 */
package kmai.play_games.earn_money_online.ads;

import android.app.Activity;

import kmai.play_games.earn_money_online.helper.MyApp;

public final class MyAds {
    public static final MyAds INSTANCE = new MyAds();
    private static int interAdShown;

    private MyAds() {
    }

    public static final void showBackAd(Activity activity) {
        if (MyApp.Companion.getSessionManager().getConnect().getPaidUser()) {
            return;
        }
        // Alternates between calls: with the count at 0, the ad is shown and the count becomes 1,
        // and the next call only resets it to 0. At most every other back action reaches
        // InterAdBack.
        if (interAdShown < 1) {
            interAdShown++;
            InterAdBack.showBackAd(activity);
        } else {
            interAdShown = 0;
        }
    }

    public final int getInterAdShown() {
        return interAdShown;
    }

    public static void loadBackAd() {
        if (MyApp.Companion.getSessionManager().getConnect().getPaidUser()) {
            return;
        }
        InterAdBack.loadBackAd();
    }

    public static void loadConfettiAd() {
        if (MyApp.Companion.getSessionManager().getConnect().getPaidUser()) {
            return;
        }
        InterAdConfetti.loadConfettiAd();
    }

    public final void setInterAdShown(int shown) {
        interAdShown = shown;
    }

    public static void showConfettiAd(Activity activity) {
        if (MyApp.Companion.getSessionManager().getConnect().getPaidUser()) {
            return;
        }
        InterAdConfetti.showConfettiAd(activity);
    }
}
