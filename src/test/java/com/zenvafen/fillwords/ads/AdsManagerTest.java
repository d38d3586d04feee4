/*
 * Checks AdsManager against the stub SDKs under Robolectric. Each test builds an
 * AdvertiseResponse, calls initialize and then the ad calls. It judges the result by the reward
 * counter, the banner container and how often a log line was written. tearDown ends every test
 * with onDestroy, so the next initialize starts with no banner and with the patterns at their
 * start.
 */
package com.zenvafen.fillwords.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.pollfish.main.PollFish;
import com.vungle.warren.VungleBanner;
import com.zenvafen.fillwords.models.AdvertiseResponse;
import com.zenvafen.fillwords.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * Log lines written when a Vungle or a Unity Ads interstitial starts; counting them shows
     * which network served each showInterstitial.
     */
    private static final String VUNGLE_INTERSTITIAL = "--- Vungle showInterstitial onAdStart";
    private static final String UNITY_INTERSTITIAL = "--- Unity onUnityAdsStart unity-interstitial";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LinearLayout container = new LinearLayout(activity);
    /**
     * An array, so the onReward lambda can change the count it captures; JUnit makes a new
     * instance, and so a zero count, for each test.
     */
    private final int[] rewards = {0};
    private final Runnable onReward = () -> rewards[0]++;

    @After
    public void tearDown() {
        AdsManager.onDestroy(activity);
    }

    /** Keys of Vungle and Unity Ads alike: an app or game id and a unit or placement id. */
    private static AdvertiseResponse.Keys keys(String appId, String unitId) {
        AdvertiseResponse.Keys keys = new AdvertiseResponse.Keys();
        // Chained assignment gives Vungle and Unity Ads the same two ids.
        keys.vungleAppId = keys.unityadsGameId = appId;
        keys.vungleUnitId = keys.unityadsPlacementlId = unitId;
        return keys;
    }

    /** User network vungle with a banner unit and the given interstitial and rewarded units. */
    private static AdvertiseResponse vungleResponse(String appId, String interstitialUnitId, String rewardedUnitId) {
        AdvertiseResponse response = new AdvertiseResponse();
        response.banner = "vungle";
        // Empty network names leave surveys, interstitials and rewarded to the user network, here
        // vungle, as the first test shows.
        response.surveys = response.interstitials = response.rewarded = "";
        response.bannerKeys = keys(appId, "banner");
        response.userInterstitialsKeys = keys(appId, interstitialUnitId);
        response.userRewardedKeys = keys(appId, rewardedUnitId);
        return response;
    }

    private static int logged(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Utils.TAG))
            if (item.msg.equals(message))
                count++;
        return count;
    }

    @Test
    public void vungleServesBannerInterstitialAndVideo() {
        AdsManager.initialize(vungleResponse("app", "interstitial", "rewarded"), activity);

        AdsManager.initBannerView(container);
        // A second call must not add a second banner view, so the count stays 1.
        AdsManager.initBannerView(container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof VungleBanner);

        AdsManager.showInterstitial(activity);
        assertEquals(1, logged(VUNGLE_INTERSTITIAL));
        assertTrue(AdsManager.hasVideoAd());
        assertTrue(AdsManager.playVideoAd(activity, onReward));
        // The stubs play the video through at once, so the reward has run before playVideoAd
        // returns.
        assertEquals(1, rewards[0]);
    }

    @Test
    public void emptyVungleAppIdHidesBannerAndHasNoVideo() {
        // An empty Vungle app id leaves no banner to show: the container goes GONE and no video is
        // ready.
        AdsManager.initialize(vungleResponse("", "interstitial", "rewarded"), activity);

        AdsManager.initBannerView(container);
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(AdsManager.hasVideoAd());
    }

    @Test
    public void pollfishSurveyRunsCallbackWhenCompleted() {
        // Null interstitial and rewarded units; only the survey slot matters here.
        AdvertiseResponse response = vungleResponse("app", null, null);
        response.surveys = "pollfish";
        response.surveysKeys = new AdvertiseResponse.Keys();
        response.surveysKeys.pollfishAppId = "key";
        AdsManager.initialize(response, activity);

        // The Pollfish stub receives a survey during initialize for any non-empty key.
        assertTrue(AdsManager.hasSurvey());
        AdsManager.showSurvey(onReward);
        assertEquals(1, rewards[0]);
        // Completing the survey clears the flag until Pollfish starts again.
        assertFalse(AdsManager.hasSurvey());

        // A resume on a new activity starts Pollfish again, which receives a fresh survey and
        // stores onReward for it.
        AdsManager.onSurveyResume(Robolectric.buildActivity(Activity.class).setup().get(), onReward);
        assertTrue(AdsManager.hasSurvey());
        PollFish.show(); // the user opens the survey panel
        assertEquals(2, rewards[0]);
    }

    @Test
    public void patternsAlternateUserNetworkAndUnityAds() {
        AdvertiseResponse response = vungleResponse("app", "interstitial", null);
        response.interstitials = response.rewarded = "unityads";
        response.interstitialsKeys = keys("game", "unity-interstitial");
        response.rewardedKeys = keys("game", "unity-rewarded");
        response.interstitialPattern = response.rewardedPattern = "uq";
        AdsManager.initialize(response, activity);

        // The user network has no rewarded unit: its turn still moves the pattern on.
        assertFalse(AdsManager.playVideoAd(activity, onReward));
        // After the user turn the rewarded pattern stands at q, and the Unity rewarded placement
        // is ready.
        assertTrue(AdsManager.hasVideoAd());
        assertTrue(AdsManager.playVideoAd(activity, onReward));
        assertEquals(1, rewards[0]);

        // The interstitial pattern keeps its own place and starts at u even though the rewarded
        // pattern has moved on. The three calls therefore go Vungle, Unity Ads, Vungle, and the
        // counts read 1, 1, 2.
        AdsManager.showInterstitial(activity);
        assertEquals(1, logged(VUNGLE_INTERSTITIAL));
        AdsManager.showInterstitial(activity);
        assertEquals(1, logged(UNITY_INTERSTITIAL));
        AdsManager.showInterstitial(activity);
        assertEquals(2, logged(VUNGLE_INTERSTITIAL));
        assertEquals(1, rewards[0]); // a completed interstitial gives no reward

        AdsManager.onDestroy(activity);
        // An empty game id leaves UnityAds uninitialized; with pattern q every rewarded turn goes
        // to Unity Ads, so no video is ready.
        response.interstitialsKeys = response.rewardedKeys = keys("", "unity-rewarded");
        response.rewardedPattern = "q";
        AdsManager.initialize(response, activity);
        assertFalse(AdsManager.hasVideoAd());
    }

    @Test
    public void applovinServesInterstitialsAndVideos() {
        AdvertiseResponse response = vungleResponse("app", "interstitial", null);
        response.interstitials = response.rewarded = "applovin";
        response.interstitialsKeys = response.rewardedKeys = new AdvertiseResponse.Keys();
        response.interstitialsKeys.applovinKey = "key";
        response.interstitialPattern = response.rewardedPattern = "q";
        AdsManager.initialize(response, activity);

        AdsManager.showInterstitial(activity);
        assertEquals(1, logged("--- Applovin showInterstitial"));
        assertTrue(AdsManager.playVideoAd(activity, onReward));
        assertEquals(1, rewards[0]);
        // Ready again because playVideoAd preloads the next video after the show.
        assertTrue(AdsManager.hasVideoAd());
        // One instance serves both slots: one preload at init and one after the show.
        assertEquals(2, logged("--- Applovin video adReceived"));

        // Rewarded on Unity Ads while interstitials use another network and have no keys.
        AdsManager.onDestroy(activity);
        // Null interstitialsKeys with an empty interstitials name; the test only passes if
        // initialize tolerates them.
        response.interstitials = "";
        response.rewarded = "unityads";
        response.interstitialsKeys = null;
        response.rewardedKeys = keys("game", "unity-rewarded");
        AdsManager.initialize(response, activity);
        assertTrue(AdsManager.playVideoAd(activity, onReward));
    }

    @Test
    public void unityadsInterstitialWithoutRewardedKeys() {
        // Rewarded stays empty with null rewardedKeys, so only the interstitial slot uses Unity
        // Ads.
        AdvertiseResponse response = vungleResponse("app", "interstitial", null);
        response.interstitials = "unityads";
        response.interstitialsKeys = keys("game", "unity-interstitial");
        response.interstitialPattern = "q";
        AdsManager.initialize(response, activity);

        AdsManager.showInterstitial(activity);
        assertEquals(1, logged(UNITY_INTERSTITIAL));
    }

    @Test
    public void onDestroyReleasesBannerAndStartsPatternsOver() {
        AdvertiseResponse response = vungleResponse("app", "interstitial", null);
        response.interstitialPattern = "uq";
        AdsManager.initialize(response, activity);
        AdsManager.initBannerView(container);
        AdsManager.showInterstitial(activity);

        AdsManager.onDestroy(activity);
        assertEquals(0, container.getChildCount());
        // With no new initialize the call still reaches Vungle and the count becomes 2: the
        // pattern uq starts over at u instead of moving on to q.
        AdsManager.showInterstitial(activity);
        assertEquals(2, logged(VUNGLE_INTERSTITIAL));
    }
}
