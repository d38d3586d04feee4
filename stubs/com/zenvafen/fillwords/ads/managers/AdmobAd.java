// Stand-in for the AdMob adapter (an ad service, not rebuilt here): it takes the ids that
// AdsManager passes and shows no ads, as NoAd.
package com.zenvafen.fillwords.ads.managers;

public class AdmobAd extends NoAd {

    public AdmobAd(String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {

    }
}
