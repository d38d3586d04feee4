// Stand-in for the AppLovin SDK 9: what ApplovinAd calls, no ads served.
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
