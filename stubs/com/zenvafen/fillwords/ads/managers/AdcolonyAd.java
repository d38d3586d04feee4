// Stand-in for the AdColony adapter (an ad service, not rebuilt here): it takes the ids that
// AdsManager passes and shows no ads, as NoAd.
package com.zenvafen.fillwords.ads.managers;

public class AdcolonyAd extends NoAd {

    public AdcolonyAd(String appId, String bannerZoneId, String interstitialZoneId, String rewardedZoneId) {

    }
}
