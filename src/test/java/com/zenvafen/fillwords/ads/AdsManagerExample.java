/*
 * Plays one game screen's ad calls against AdsManager and prints each result between the SDK log
 * lines. The setup uses Vungle as the user network with a banner, Unity Ads for interstitials and
 * rewarded videos, Pollfish for surveys, and pattern uq for both. Each step prints the call and
 * its outcome, in the order initialize, banner, two interstitials, two videos, survey and destroy.
 */
package com.zenvafen.fillwords.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.zenvafen.fillwords.models.AdvertiseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * A run to read, not a test: plays a game screen's part and prints what each call gives, with
 * Android's log. Run by the README's example command only.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerExample {

    /**
     * Fills Vungle, Unity Ads and Pollfish ids alike, so whichever network reads this slot finds
     * its own; a null Unity placement leaves that slot without one.
     */
    private static AdvertiseResponse.Keys keys(String vungleUnitId, String unityadsPlacementId) {
        AdvertiseResponse.Keys keys = new AdvertiseResponse.Keys();
        keys.vungleAppId = "vungle-app";
        keys.vungleUnitId = vungleUnitId;
        keys.unityadsGameId = "unity-game";
        keys.unityadsPlacementlId = unityadsPlacementId;
        keys.pollfishAppId = "pollfish-key";
        return keys;
    }

    @Test
    public void run() {
        // Sends Android log output, and so every Utils.log line, to standard output in order with
        // the println lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdvertiseResponse response = new AdvertiseResponse();
        response.banner = "vungle";
        response.surveys = "pollfish";
        response.interstitials = response.rewarded = "unityads";
        response.interstitialPattern = response.rewardedPattern = "uq";
        response.bannerKeys = response.surveysKeys = keys("vungle-banner", null);
        response.userInterstitialsKeys = response.interstitialsKeys = keys("vungle-interstitial", "unity-interstitial");
        response.userRewardedKeys = response.rewardedKeys = keys("vungle-rewarded", "unity-rewarded");

        System.out.println("> initialize: user network vungle, unityads interstitials and rewarded, pollfish surveys, patterns uq");
        AdsManager.initialize(response, activity);
        LinearLayout container = new LinearLayout(activity);
        AdsManager.initBannerView(container);
        // getChildAt(0) is null if initBannerView added no view, so this line needs a banner view
        // in the container.
        System.out.println("> initBannerView: " + container.getChildCount() + " banner view(s): " + container.getChildAt(0).getClass().getSimpleName());
        for (int i = 1; i <= 2; i++) {
            System.out.println("> showInterstitial #" + i);
            AdsManager.showInterstitial(activity);
        }
        for (int i = 1; i <= 2; i++) {
            // A copy of i, because the lambda may only capture an effectively final variable.
            int call = i;
            boolean played = AdsManager.playVideoAd(activity, () -> System.out.println("> reward callback ran for video #" + call));
            System.out.println("> playVideoAd #" + i + " returned " + played);
        }
        System.out.println("> hasSurvey: " + AdsManager.hasSurvey());
        AdsManager.showSurvey(() -> System.out.println("> survey callback ran"));
        AdsManager.onDestroy(activity);
        System.out.println("> onDestroy: " + container.getChildCount() + " banner view(s) left");
    }
}
