// Stand-in for the AppLovin MAX SDK's MaxReward, not the real SDK.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
