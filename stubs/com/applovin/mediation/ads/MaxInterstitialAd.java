// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd, not the real SDK: no network; see
// MaxStandIn for the callback sequence and test hooks.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final MaxStandIn.Core core;

    public MaxInterstitialAd(String adUnitId) {
        core = new MaxStandIn.Core(adUnitId, false);
    }

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        core.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        core.revenueListener = listener;
    }

    public void loadAd() {
        core.loadAd();
    }

    public boolean isReady() {
        return core.isReady();
    }

    public void showAd() {
        core.showAd();
    }

    public void showAd(Activity activity) {
        core.showAd();
    }

    public void destroy() {
        core.destroy();
    }
}
