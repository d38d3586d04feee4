// Stand-in for the AppLovin SDK 9 (an ad service, not rebuilt here): only what ApplovinAd calls, plain and synchronous.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    /**
     * A dialog whose show() displays nothing: no ad is served here.
     */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            @Override
            public void show() {

            }
        };
    }
}
