/*
 * Serves Unity Ads interstitials and rewarded videos from one game id and two placement ids. init
 * hands a single listener to UnityAds for every placement. The show calls name a placement and the
 * finish event names it back, which is how a rewarded finish is told from an interstitial one.
 * playVideoAd stores the reward runnable in onVideoShown, and the listener runs it when the
 * rewarded placement completes. Both show paths ask UnityAds.isReady first.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.zenvafen.fillwords.utils.TextUtils;
import com.zenvafen.fillwords.utils.Utils;

/**
 * Unity Ads adapter for interstitials and rewarded videos. One listener serves both placements.
 */
public class UnityAd extends IAd {

    private final String gameId;
    private final String interstitialPlacementId;
    private final String rewardedPlacementId;

    /**
     * Not cleared after it runs; each playVideoAd call replaces it.
     */
    private Runnable onVideoShown;

    public UnityAd(String gameId, String interstitialPlacementId, String rewardedPlacementId) {
        this.gameId = gameId;
        this.interstitialPlacementId = interstitialPlacementId;
        this.rewardedPlacementId = rewardedPlacementId;
    }

    @Override
    public void init(Activity activity) {
        UnityAds.initialize(activity, gameId, new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                Utils.log("--- Unity onUnityAdsReady " + placementId);
            }

            @Override
            public void onUnityAdsStart(String placementId) {
                Utils.log("--- Unity onUnityAdsStart " + placementId);
            }

            // Only a completed rewarded placement gives the reward: not a skipped or failed one,
            // and not the interstitial.
            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                Utils.log("--- Unity onUnityAdsFinish " + placementId + " " + finishState);
                // A null rewardedPlacementId matches no placement here, so a setup without a
                // rewarded placement never runs the reward.
                if (finishState == UnityAds.FinishState.COMPLETED && placementId.equals(rewardedPlacementId) && onVideoShown != null)
                    onVideoShown.run();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                Utils.log("--- Unity onUnityAdsError " + error + " " + message);
            }
        });
    }

    @Override
    public void showInterstitial(Activity activity) {
        // A placement that is not ready is skipped with a log line, and nothing retries it later.
        if (!UnityAds.isReady(interstitialPlacementId)) {
            Utils.log("--- Unity showInterstitial not ready");
            return;
        }
        UnityAds.show(activity, interstitialPlacementId);
    }

    @Override
    public boolean hasVideoAd() {
        // A null or empty placement id answers false without asking UnityAds.
        return TextUtils.isNotEmpty(rewardedPlacementId) && UnityAds.isReady(rewardedPlacementId);
    }

    @Override
    public boolean playVideoAd(Activity activity, Runnable onVideoShown) {
        if (!hasVideoAd())
            return false;
        this.onVideoShown = onVideoShown;
        UnityAds.show(activity, rewardedPlacementId);
        return true;
    }
}
