// Stand-in for the Vungle SDK: what VungleAd calls, no ads served.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public class Vungle {

    static Context context;
    private static final Set<String> loadedPlacements = new HashSet<>();

    public static void init(String appId, Context context, InitCallback callback) {
        if (appId == null || appId.isEmpty()) {
            callback.onError(new VungleException("empty app id"));
            return;
        }
        Vungle.context = context;
        callback.onSuccess();
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (context == null) {
            callback.onError(placementId, new VungleException("SDK not initialized"));
            return;
        }
        if (placementId == null || placementId.isEmpty()) {
            callback.onError(placementId, new VungleException("empty placement id"));
            return;
        }
        loadedPlacements.add(placementId);
        callback.onAdLoad(placementId);
    }

    public static boolean canPlayAd(String placementId) {
        return loadedPlacements.contains(placementId);
    }

    /**
     * This stub ignores adConfig and shows no ad: it fires start, rewarded and end at once on the
     * calling thread, while the real SDK plays a full-screen ad first.
     */
    public static void playAd(String placementId, AdConfig adConfig, PlayAdCallback callback) {
        // A loaded ad plays once; the next play needs another load.
        if (!loadedPlacements.remove(placementId)) {
            callback.onError(placementId, new VungleException("ad not loaded"));
            return;
        }
        callback.onAdStart(placementId);
        callback.onAdRewarded(placementId);
        callback.onAdEnd(placementId);
    }
}
