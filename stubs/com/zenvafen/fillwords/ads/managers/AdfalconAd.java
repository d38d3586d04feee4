// Stand-in for the AdFalcon adapter: takes the ids that AdsManager passes, shows no ads, as NoAd.
package com.zenvafen.fillwords.ads.managers;

public class AdfalconAd extends NoAd {

    public AdfalconAd(String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {

    }
}
