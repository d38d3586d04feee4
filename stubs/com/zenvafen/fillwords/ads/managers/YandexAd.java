// Stand-in for the Yandex Mobile Ads adapter (an ad service, not rebuilt here): it takes the ids that
// AdsManager passes and shows no ads, as NoAd.
package com.zenvafen.fillwords.ads.managers;

public class YandexAd extends NoAd {

    public YandexAd(String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {

    }
}
