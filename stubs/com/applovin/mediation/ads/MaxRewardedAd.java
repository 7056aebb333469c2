// Stand-in for the AppLovin MAX SDK's MaxRewardedAd, not the real SDK: one cached instance per ad
// unit id (until destroy); no network; see MaxStandIn for the callback sequence and test hooks.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private final MaxStandIn.Core core;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.core = new MaxStandIn.Core(adUnitId, true);
    }

    public static MaxRewardedAd getInstance(String adUnitId) {
        synchronized (instances) {
            MaxRewardedAd ad = instances.get(adUnitId);
            if (ad == null) {
                ad = new MaxRewardedAd(adUnitId);
                instances.put(adUnitId, ad);
            }
            return ad;
        }
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return getInstance(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return getInstance(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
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
        // The activity is ignored and nothing appears on screen, only the callbacks; the SDK shows
        // the ad full screen.
        core.showAd();
    }

    public void destroy() {
        core.destroy();
        synchronized (instances) {
            if (instances.get(adUnitId) == this) {
                instances.remove(adUnitId);
            }
        }
    }
}
