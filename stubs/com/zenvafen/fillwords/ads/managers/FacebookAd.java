// Stand-in for the Facebook Audience Network adapter: takes the ids that AdsManager passes, shows no ads, as NoAd.
package com.zenvafen.fillwords.ads.managers;

public class FacebookAd extends NoAd {

    public FacebookAd(String appId, String bannerPlacementId, String interstitialPlacementId, String rewardedPlacementId) {

    }
}
