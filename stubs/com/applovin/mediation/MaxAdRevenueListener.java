// Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener, not the real SDK.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
