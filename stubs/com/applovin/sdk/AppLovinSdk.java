// Stand-in for the AppLovin SDK 9: what ApplovinAd calls, no ads served.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private final String sdkKey;
    private boolean initialized = false;

    private AppLovinSdk(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return new AppLovinSdk(sdkKey);
    }

    /**
     * An empty sdk key leaves the SDK uninitialized.
     */
    public void initializeSdk() {
        initialized = sdkKey != null && !sdkKey.isEmpty();
    }

    public boolean isInitialized() {
        return initialized;
    }
}
