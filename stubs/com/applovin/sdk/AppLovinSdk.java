// Stand-in for the AppLovin SDK's AppLovinSdk, not the real SDK: no network; initialize records
// the configuration and calls the listener back on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private AppLovinSdkInitializationConfiguration initializationConfiguration;
    private AppLovinSdkConfiguration configuration;

    private AppLovinSdk() {
    }

    /**
     * The context is never read here, so every caller gets the same process-wide instance; the
     * real SDK uses the context it is given.
     */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void initialize(AppLovinSdkInitializationConfiguration config,
            SdkInitializationListener listener) {
        initializationConfiguration = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (configuration == null) {
                configuration = new AppLovinSdkConfiguration();
            }
            if (listener != null) {
                listener.onSdkInitialized(configuration);
            }
        });
    }

    public boolean isInitialized() {
        return configuration != null;
    }

    public AppLovinSdkInitializationConfiguration getInitializationConfiguration() {
        return initializationConfiguration;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }
}
