// Stand-in for the Unity Ads 3 SDK: what UnityAd calls, no ads served.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        INVALID_ARGUMENT,
        SHOW_ERROR
    }

    private static IUnityAdsListener listener;
    private static boolean initialized = false;

    /**
     * A non-empty game id makes every non-empty placement ready.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
        initialized = gameId != null && !gameId.isEmpty();
        if (!initialized)
            listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "empty game id");
    }

    public static boolean isReady(String placementId) {
        return initialized && placementId != null && !placementId.isEmpty();
    }

    /**
     * Plays the placement through to its end.
     */
    public static void show(Activity activity, String placementId) {
        if (listener == null)
            return;
        if (!isReady(placementId)) {
            listener.onUnityAdsError(initialized ? UnityAdsError.SHOW_ERROR : UnityAdsError.NOT_INITIALIZED, "placement not ready: " + placementId);
            return;
        }
        listener.onUnityAdsStart(placementId);
        // Always completes at once here; Unity Ads can also finish SKIPPED or ERROR.
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
