// Stand-in for the AppLovin SDK 9: what ApplovinAd calls, no ads served.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
