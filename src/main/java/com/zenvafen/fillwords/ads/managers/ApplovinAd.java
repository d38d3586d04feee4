/*
 * Serves AppLovin interstitials and rewarded videos behind the IAd calls. init builds one SDK
 * instance from the key, creates a single incentivized interstitial on it and starts a preload.
 * The same SDK instance backs a fresh interstitial dialog on each showInterstitial call.
 * playVideoAd asks hasVideoAd first, shows the loaded video and at once starts the next preload,
 * so one instance can serve any number of videos as long as each preload finishes. init must run
 * first, because both fields stay null until it does.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.zenvafen.fillwords.utils.Utils;

import java.util.Map;

/**
 * AppLovin adapter for interstitials and rewarded videos. A rewarded video is kept preloaded: one
 * at init, and the next one after each show.
 */
public class ApplovinAd extends IAd {

    private final String sdkKey;

    private AppLovinSdk sdk;
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;

    public ApplovinAd(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    @Override
    public void init(Activity activity) {
        Context context = activity.getApplicationContext();
        // The application context, not the activity, goes to the SDK and its settings; the
        // activity itself is needed only by the show calls.
        sdk = AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(context), context);
        sdk.initializeSdk();
        incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(sdk);
        preloadVideoAd();
    }

    private void preloadVideoAd() {
        incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                Utils.log("--- Applovin video adReceived");
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Utils.log("--- Applovin video failedToReceiveAd " + errorCode);
            }
        });
    }

    @Override
    public void showInterstitial(Activity activity) {
        Utils.log("--- Applovin showInterstitial");
        AppLovinInterstitialAd.create(sdk, activity).show();
    }

    @Override
    public boolean hasVideoAd() {
        // The null check makes this answer false, rather than throw, when called before init.
        return incentivizedInterstitial != null && incentivizedInterstitial.isAdReadyToDisplay();
    }

    @Override
    public boolean playVideoAd(Activity activity, Runnable onVideoShown) {
        if (!hasVideoAd())
            return false;

        // The reward callback runs only when the reward is verified.
        incentivizedInterstitial.show(activity, new AppLovinAdRewardListener() {
            @Override
            public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
                Utils.log("--- Applovin video userRewardVerified");
                // playVideoAd may be given a null runnable; then a verified reward only logs.
                if (onVideoShown != null)
                    onVideoShown.run();
            }

            @Override
            public void userOverQuota(AppLovinAd ad, Map<String, String> response) {
                Utils.log("--- Applovin video userOverQuota");
            }

            @Override
            public void userRewardRejected(AppLovinAd ad, Map<String, String> response) {
                Utils.log("--- Applovin video userRewardRejected");
            }

            @Override
            public void validationRequestFailed(AppLovinAd ad, int responseCode) {
                Utils.log("--- Applovin video validationRequestFailed " + responseCode);
            }

            @Override
            public void userDeclinedToViewAd(AppLovinAd ad) {
                Utils.log("--- Applovin video userDeclinedToViewAd");
            }
        });
        // Preloading right after show refills the instance for the next call; with nothing loaded,
        // hasVideoAd stays false and playVideoAd returns false without showing.
        preloadVideoAd();
        return true;
    }
}
