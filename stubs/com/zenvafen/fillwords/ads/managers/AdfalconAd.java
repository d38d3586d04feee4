// Stand-in for the AdFalcon adapter (an ad service, not rebuilt here): it takes the ids that
// AdsManager passes and shows no ads, as NoAd.
package com.zenvafen.fillwords.ads.managers;

public class AdfalconAd extends NoAd {

    public AdfalconAd(String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {

    }
}
