// Stand-in for the AppLovin SDK 9 (an ad service, not rebuilt here): only what ApplovinAd calls, plain and synchronous.
package com.applovin.adview;

public interface AppLovinInterstitialAdDialog {

    void show();
}
