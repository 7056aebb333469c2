// Stand-in for the AppLovin SDK's AppLovinSdkSettings, not the real SDK: holds the user id only.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private String userIdentifier;

    AppLovinSdkSettings() {
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }
}
