// Stand-in for the AdMob adapter: takes the ids that AdsManager passes, shows no ads, as NoAd.
package com.zenvafen.fillwords.ads.managers;

public class AdmobAd extends NoAd {

    public AdmobAd(String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {

    }
}
