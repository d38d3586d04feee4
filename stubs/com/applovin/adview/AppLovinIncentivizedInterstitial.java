// Stand-in for the AppLovin SDK 9: what ApplovinAd calls, no ads served.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Collections;

public class AppLovinIncentivizedInterstitial {

    // This stand-in's error code for a preload before the SDK is initialized.
    private static final int ERROR_NOT_INITIALIZED = -1;

    private final AppLovinSdk sdk;
    private AppLovinAd preloadedAd;

    private AppLovinIncentivizedInterstitial(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(sdk);
    }

    public void preload(AppLovinAdLoadListener listener) {
        if (!sdk.isInitialized()) {
            listener.failedToReceiveAd(ERROR_NOT_INITIALIZED);
            return;
        }
        preloadedAd = new AppLovinAd();
        listener.adReceived(preloadedAd);
    }

    public boolean isAdReadyToDisplay() {
        return preloadedAd != null;
    }

    /**
     * Plays the preloaded ad through to its verified reward; the ad is used up.
     */
    public void show(Activity activity, AppLovinAdRewardListener listener) {
        AppLovinAd ad = preloadedAd;
        if (ad == null)
            return;
        preloadedAd = null;
        // Rewards at once here; the AppLovin SDK first shows the ad and validates the reward.
        listener.userRewardVerified(ad, Collections.<String, String>emptyMap());
    }
}
