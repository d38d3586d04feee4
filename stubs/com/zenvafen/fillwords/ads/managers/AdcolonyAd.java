// Stand-in for the AdColony adapter: takes the ids that AdsManager passes, shows no ads, as NoAd.
package com.zenvafen.fillwords.ads.managers;

public class AdcolonyAd extends NoAd {

    public AdcolonyAd(String appId, String bannerZoneId, String interstitialZoneId, String rewardedZoneId) {

    }
}
