// Stand-in for the Yandex Mobile Ads adapter: takes the ids that AdsManager passes, shows no ads, as NoAd.
package com.zenvafen.fillwords.ads.managers;

public class YandexAd extends NoAd {

    public YandexAd(String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {

    }
}
