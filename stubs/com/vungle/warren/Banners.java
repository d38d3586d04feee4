// Stand-in for the Vungle SDK: what VungleAd calls, no ads served.
package com.vungle.warren;

public class Banners {

    public static void loadBanner(String placementId, AdConfig.AdSize adSize, LoadAdCallback callback) {
        Vungle.loadAd(placementId, callback);
    }

    /**
     * A banner view for a loaded placement, or null when none is loaded.
     */
    public static VungleBanner getBanner(String placementId, AdConfig.AdSize adSize, PlayAdCallback callback) {
        if (!Vungle.canPlayAd(placementId))
            return null;
        VungleBanner banner = new VungleBanner(Vungle.context);
        callback.onAdStart(placementId);
        return banner;
    }
}
