// Stand-in for the AppLovin MAX SDK's MaxAd, not the real SDK: the few fields a stand-in ad has.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
