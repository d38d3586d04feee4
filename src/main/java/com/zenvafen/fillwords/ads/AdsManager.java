/*
 * Routes the game's ad requests between one user-facing ad network and separate interstitial,
 * rewarded and survey providers, all held in static fields. initialize builds each provider from
 * an AdvertiseResponse and initialises it; until then each slot holds a NoAd. Each interstitial or
 * rewarded show reads the matching pattern string at the current counter position to pick either
 * the user network or the other provider, then advances that counter. onDestroy resets both
 * counters and forwards onDestroy to all four slots, so the patterns start again from their first
 * character.
 */
package com.zenvafen.fillwords.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenvafen.fillwords.ads.managers.AdcolonyAd;
import com.zenvafen.fillwords.ads.managers.AdfalconAd;
import com.zenvafen.fillwords.ads.managers.AdmobAd;
import com.zenvafen.fillwords.ads.managers.ApplovinAd;
import com.zenvafen.fillwords.ads.managers.FacebookAd;
import com.zenvafen.fillwords.ads.managers.IAd;
import com.zenvafen.fillwords.ads.managers.NoAd;
import com.zenvafen.fillwords.ads.managers.PollfishAd;
import com.zenvafen.fillwords.ads.managers.UnityAd;
import com.zenvafen.fillwords.ads.managers.VungleAd;
import com.zenvafen.fillwords.ads.managers.YandexAd;
import com.zenvafen.fillwords.models.AdvertiseResponse;
import com.zenvafen.fillwords.utils.TextUtils;
import com.zenvafen.fillwords.utils.Utils;

public class AdsManager {

    /**
     * Serves banners and the 'u' turns of both patterns; replaced by initialize, and a NoAd before
     * that.
     */
    private static IAd userAd = new NoAd();
    private static IAd qanInterstitialAd = new NoAd();
    private static IAd qanRewardedAd = new NoAd();

    /**
     * Count the shows made so far and index into the patterns; only onDestroy resets them.
     */
    private static int interstitialCounter = 0;
    private static int rewardedCounter = 0;

    private static IAd pollfishAd = new NoAd();

    /**
     * One character per show: 'u' selects userAd, any other character selects the qan provider,
     * and a null or empty pattern selects userAd every time.
     */
    private static String interstitialPattern = null;
    private static String rewardedPattern = null;

    public static void onCreate(Activity activity) {

    }

    /**
     * Order matters here: the interstitial provider is built before the rewarded one so the
     * rewarded switch can reuse it when both name the same network. A provider whose key is empty
     * is skipped, and its slot keeps its previous value.
     */
    public static void initialize(AdvertiseResponse advertiseResponse, Activity activity) {
        userAd = createUserAd(advertiseResponse);
        userAd.init(activity);

        switch (advertiseResponse.surveys) {
            case "pollfish":
                if (TextUtils.isNotEmpty(advertiseResponse.surveysKeys.pollfishAppId)) {
                    pollfishAd = new PollfishAd(advertiseResponse.surveysKeys.pollfishAppId);
                    pollfishAd.init(activity);
                }
                break;
        }

        switch (advertiseResponse.interstitials) {
            case "unityads":
                if (TextUtils.isNotEmpty(advertiseResponse.interstitialsKeys.unityadsPlacementlId)) {
                    // Unity gets both placement ids so one instance can serve interstitials and
                    // rewarded video; rewardedKeys may be absent, giving a null rewarded id.
                    qanInterstitialAd = new UnityAd(advertiseResponse.interstitialsKeys.unityadsGameId, advertiseResponse.interstitialsKeys.unityadsPlacementlId, advertiseResponse.rewardedKeys == null ? null : advertiseResponse.rewardedKeys.unityadsPlacementlId);
                    qanInterstitialAd.init(activity);
                }
                break;

            case "applovin":
                if (TextUtils.isNotEmpty(advertiseResponse.interstitialsKeys.applovinKey)) {
                    qanInterstitialAd = new ApplovinAd(advertiseResponse.interstitialsKeys.applovinKey);
                    qanInterstitialAd.init(activity);
                }
                break;

        }

        // Without rewardedKeys the rewarded slot is left as it was.
        if (advertiseResponse.rewardedKeys != null)
            switch (advertiseResponse.rewarded) {
                case "unityads":
                    if (TextUtils.isNotEmpty(advertiseResponse.rewardedKeys.unityadsPlacementlId)) {
                        // Reusing the interstitial instance avoids a second init of the same SDK;
                        // the same object then sits in both slots.
                        if (qanInterstitialAd instanceof UnityAd)
                            qanRewardedAd = qanInterstitialAd;
                        else {
                            qanRewardedAd = new UnityAd(advertiseResponse.rewardedKeys.unityadsGameId, advertiseResponse.interstitialsKeys == null ? null : advertiseResponse.interstitialsKeys.unityadsPlacementlId, advertiseResponse.rewardedKeys.unityadsPlacementlId);
                            qanRewardedAd.init(activity);
                        }
                    }
                    break;
                case "applovin":
                    if (TextUtils.isNotEmpty(advertiseResponse.rewardedKeys.applovinKey))
                        if (qanInterstitialAd instanceof ApplovinAd)
                            qanRewardedAd = qanInterstitialAd;
                        else {
                            qanRewardedAd = new ApplovinAd(advertiseResponse.rewardedKeys.applovinKey);
                            qanRewardedAd.init(activity);
                        }
                    break;

            }

        // Stored last; the counters are not reset here, so a second initialize continues from the
        // current pattern positions.
        interstitialPattern = advertiseResponse.interstitialPattern;
        rewardedPattern = advertiseResponse.rewardedPattern;
    }

    /**
     * Picks the character at counter modulo the pattern length. Example: pattern "uuq" gives user,
     * user, qan for counters 0, 1 and 2, then user again at 3.
     */
    private static boolean isUserAd(String pattern, int counter) {
        if (TextUtils.isEmpty(pattern))
            return true;

        return pattern.charAt(counter % pattern.length()) == 'u';
    }

    public static boolean hasSurvey() {
        return pollfishAd.hasSurvey();
    }

    public static void onSurveyResume(Activity activity, Runnable onSuccess) {
        if (pollfishAd instanceof PollfishAd)
            ((PollfishAd) pollfishAd).onSurveyResume(activity, onSuccess);
    }

    public static void showSurvey(Runnable onSuccess) {
        pollfishAd.showSurvey(onSuccess);
    }

    /**
     * Uses the same pattern and counter as playVideoAd without advancing it, so it answers for the
     * provider that the next playVideoAd call will use.
     */
    public static boolean hasVideoAd() {
        if (isUserAd(rewardedPattern, rewardedCounter))
            return userAd.hasVideoAd();
        else
            return qanRewardedAd.hasVideoAd();
    }

    public static void initBannerView(ViewGroup bannerLayout) {
        userAd.initBannerView(bannerLayout);
    }

    public static void destroyBanner() {
        userAd.destroyBanner();
    }

    /**
     * The counter advances even when the chosen provider returns false, so a failed turn still
     * uses up its pattern slot.
     */
    public static boolean playVideoAd(Activity activity, Runnable onVideoShown) {
        boolean result = false;
        if (isUserAd(rewardedPattern, rewardedCounter)) {
            Utils.log("--- ad video show U");
            result = userAd.playVideoAd(activity, onVideoShown);
        } else {
            Utils.log("--- ad video show Q");
            result = qanRewardedAd.playVideoAd(activity, onVideoShown);
        }

        rewardedCounter++;
        return result;
    }

    /**
     * The choice rests on the banner field alone, and that same network then also supplies the
     * user interstitial and rewarded ids. An unmatched or null banner value yields NoAd. The admob
     * and facebook branches accept missing interstitial or rewarded key objects by passing null
     * ids.
     */
    private static IAd createUserAd(AdvertiseResponse advertiseResponse) {
        if ("admob".equals(advertiseResponse.banner)) {
            String bannerUnitId = advertiseResponse.bannerKeys == null ? null : advertiseResponse.bannerKeys.admobAdUnitId;
            String interstitialUnitId = advertiseResponse.userInterstitialsKeys == null ? null : advertiseResponse.userInterstitialsKeys.admobAdUnitId;
            String rewardedUnitId = advertiseResponse.userRewardedKeys == null ? null : advertiseResponse.userRewardedKeys.admobAdUnitId;
            return new AdmobAd(bannerUnitId, interstitialUnitId, rewardedUnitId);
        } else if ("facebook".equals(advertiseResponse.banner)) {
            String interstitialUnitId = advertiseResponse.userInterstitialsKeys == null ? null : advertiseResponse.userInterstitialsKeys.facebookPlacementId;
            String rewardedUnitId = advertiseResponse.userRewardedKeys == null ? null : advertiseResponse.userRewardedKeys.facebookPlacementId;
            return new FacebookAd(advertiseResponse.bannerKeys.facebookAppId, advertiseResponse.bannerKeys.facebookPlacementId, interstitialUnitId, rewardedUnitId);
        } else if ("adfalcon".equals(advertiseResponse.banner)) {
            return new AdfalconAd(advertiseResponse.bannerKeys.adfalconUnitId, advertiseResponse.userInterstitialsKeys.adfalconUnitId, advertiseResponse.userRewardedKeys.adfalconUnitId);
        } else if ("yandex".equals(advertiseResponse.banner)) {
            return new YandexAd(advertiseResponse.bannerKeys.yandexUnitId, advertiseResponse.userInterstitialsKeys.yandexUnitId, advertiseResponse.userRewardedKeys.yandexUnitId);
        } else if ("vungle".equals(advertiseResponse.banner)) {
            return new VungleAd(getAppId(advertiseResponse.bannerKeys.vungleAppId, advertiseResponse.userInterstitialsKeys.vungleAppId, advertiseResponse.userRewardedKeys.vungleAppId)
                    , advertiseResponse.bannerKeys.vungleUnitId, advertiseResponse.userInterstitialsKeys.vungleUnitId, advertiseResponse.userRewardedKeys.vungleUnitId);
        } else if ("adcolony".equals(advertiseResponse.banner))
            return new AdcolonyAd(getAppId(advertiseResponse.bannerKeys.adcolonyAppId, advertiseResponse.userInterstitialsKeys.adcolonyAppId, advertiseResponse.userRewardedKeys.adcolonyAppId)
                    , advertiseResponse.bannerKeys.adcolonyZoneId, advertiseResponse.userInterstitialsKeys.adcolonyZoneId, advertiseResponse.userRewardedKeys.adcolonyZoneId);

        return new NoAd();
    }

    /**
     * Returns the first non-empty id in banner, interstitial, rewarded order, or null; for
     * example, an empty banner id and an interstitial id "a" give "a".
     */
    private static String getAppId(String bannerAppId, String interstitialAppId, String rewardedAppId) {
        return TextUtils.isNotEmpty(bannerAppId) ? bannerAppId : TextUtils.isNotEmpty(interstitialAppId) ? interstitialAppId : TextUtils.isNotEmpty(rewardedAppId) ? rewardedAppId : null;
    }

    /**
     * Zeroing the counters means the next show after a new screen starts at pattern position 0.
     * When one instance fills both qan slots, it receives onDestroy twice.
     */
    public static void onDestroy(Activity activity) {
        interstitialCounter = 0;
        rewardedCounter = 0;

        userAd.onDestroy();
        pollfishAd.onDestroy();
        qanInterstitialAd.onDestroy();
        qanRewardedAd.onDestroy();
    }

    /**
     * Same selection as playVideoAd, using its own pattern and counter.
     */
    public static void showInterstitial(Activity activity) {
        if (isUserAd(interstitialPattern, interstitialCounter)) {
            Utils.log("--- ad interstitial show U");
            userAd.showInterstitial(activity);
        } else {
            Utils.log("--- ad interstitial show Q");
            qanInterstitialAd.showInterstitial(activity);
        }

        interstitialCounter++;
    }
}
