// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration, not the real SDK: an empty value
// handed to the initialization listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
