/*
 * Adapts the Vungle SDK to the IAd interface, using one app id plus separate placement ids for
 * banner, interstitial and rewarded video. init starts the SDK; the show methods then each load
 * their placement and play it from inside the load callback, through the SDK's static Vungle and
 * Banners entry points. A progress dialog is shown before each interstitial or video load and
 * dismissed in both the success and error callbacks of that load. The only state kept between
 * calls is the current banner view, which initBannerView replaces and onDestroy releases.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zenvafen.fillwords.R;
import com.zenvafen.fillwords.utils.TextUtils;
import com.zenvafen.fillwords.utils.Utils;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

public class VungleAd extends IAd {

    /**
     * Held so the previous banner can be destroyed before a reload and in onDestroy; it is set
     * only from the banner load callback.
     */
    private VungleBanner banner;

    /**
     * Any of these may be null or empty; each feature checks the ids it needs and does nothing, or
     * hides itself, when one is missing.
     */
    private final String appId;
    private final String bannerUnitId;
    private final String interstitialUnitId;
    private final String rewardedUnitId;

    public VungleAd(String appId, String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {
        this.appId = appId;
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
        this.rewardedUnitId = rewardedUnitId;
    }

    @Override
    public void init(Activity activity) {
        // Without an app id the SDK is not initialised; initBannerView and showInterstitial bail
        // out on the same check.
        if (TextUtils.isEmpty(appId))
            return;
        // The application context is passed rather than the activity; the callbacks only log and
        // report nothing back to callers.
        Vungle.init(appId, activity.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                Utils.log("Vungle init onSuccess");

            }

            @Override
            public void onError(VungleException e) {
                Utils.log("Vungle init onError " + e);
            }

            @Override
            public void onAutoCacheAdAvailable(String s) {
                Utils.log("Vungle init onAutoCacheAdAvailable "+s);
            }
        });
    }

    @Override
    public void initBannerView(ViewGroup bannerLayout) {
        // Missing ids hide the container instead of leaving empty space.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(bannerUnitId)){
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        // Clearing the layout and destroying the old banner first keeps one banner per container
        // when this is called again, for example after a screen is recreated.
        bannerLayout.removeAllViews();
        if (banner!=null){
            banner.destroyAd();
            banner = null;
        }
        Banners.loadBanner(bannerUnitId, AdConfig.AdSize.BANNER, new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                Utils.log("--- Vungle onAdLoad "+placementId);
                // The view is fetched only after loading succeeded; its play callbacks only log.
                banner = Banners.getBanner(placementId, AdConfig.AdSize.BANNER, new PlayAdCallback() {
                    @Override
                    public void onAdStart(String placementId) {
                        Utils.log("--- Vungle banner onAdStart");
                    }

                    @Override
                    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                        Utils.log("--- Vungle banner onAdEnd");

                    }

                    @Override
                    public void onAdEnd(String placementId) {
                        Utils.log("--- Vungle banner onAdEnd");
                    }

                    @Override
                    public void onAdClick(String placementId) {
                        Utils.log("--- Vungle banner onAdClick");
                    }

                    @Override
                    public void onAdRewarded(String placementId) {
                        Utils.log("--- Vungle banner onAdRewarded");
                    }

                    @Override
                    public void onAdLeftApplication(String placementId) {
                        Utils.log("--- Vungle banner onAdLeftApplication");
                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {
                        Utils.log("--- Vungle banner onError");
                    }
                });

                // Full width and wrapped height, with 10 pixel top and bottom margins.
                if (banner!=null){
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = 10;
                    layoutParams.bottomMargin = 10;
                    bannerLayout.addView(banner, layoutParams);
                }
            }

            // A failed load leaves the container empty but still visible.
            @Override
            public void onError(String placementId, VungleException vungleException) {
                Utils.log("--- Vungle onError "+placementId+" "+vungleException);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only the banner holds a live view; interstitial and video ads keep nothing here to
        // release.
        if (banner!=null) {
            banner.destroyAd();
            banner = null;
        }
    }

    @Override
    public void showInterstitial(Activity activity) {
        // Returns silently, without showing a progress dialog, when there is no activity or either
        // id is missing.
        if (activity == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(interstitialUnitId))
            return;

        // The dialog covers the asynchronous load; both load callbacks dismiss it.
        showProgress(activity);

        Vungle.loadAd(interstitialUnitId, new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                Utils.log("--- Vungle showInterstitial onAdLoad");
                IAd.dismissProgressDialog(activity);
                // If the placement loaded but cannot play, the dialog is already gone and nothing
                // more happens.
                if (Vungle.canPlayAd(placementId)){
                    Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
                        @Override
                        public void onAdStart(String s) {
                            Utils.log("--- Vungle showInterstitial onAdStart");
                        }

                        @Override
                        public void onAdEnd(String s, boolean b, boolean b1) {
                            Utils.log("--- Vungle showInterstitial onAdEnd 1");

                        }

                        @Override
                        public void onAdEnd(String s) {
                            Utils.log("--- Vungle showInterstitial onAdEnd 2");

                        }

                        @Override
                        public void onAdClick(String s) {

                        }

                        @Override
                        public void onAdRewarded(String s) {

                        }

                        @Override
                        public void onAdLeftApplication(String s) {

                        }

                        @Override
                        public void onError(String s, VungleException e) {
                            Utils.log("--- Vungle showInterstitial onError "+e);

                        }
                    });
                }
            }

            @Override
            public void onError(String placementId, VungleException vungleException) {
                Utils.log("--- Vungle showInterstitial onError "+vungleException);
                IAd.dismissProgressDialog(activity);
            }
        });
    }

    @Override
    public boolean playVideoAd(Activity activity, Runnable onVideoShown) {
        if (hasVideoAd()) {
            showProgress(activity);

            // rewardedUnitId is not checked again here; hasVideoAd acts as the gate.
            Vungle.loadAd(rewardedUnitId, new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    Utils.log("--- Vungle video onAdLoad");
                    IAd.dismissProgressDialog(activity);
                    // Every failure path ends in the same no_video_ads toast: a load error, a
                    // loaded placement that cannot play, and a playback error.
                    if (Vungle.canPlayAd(placementId)){
                        Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
                            @Override
                            public void onAdStart(String s) {
                                Utils.log("--- Vungle video onAdStart");
                            }

                            @Override
                            public void onAdEnd(String s, boolean b, boolean b1) {
                                Utils.log("--- Vungle video onAdEnd "+b);
                            }

                            @Override
                            public void onAdEnd(String s) {
                                Utils.log("--- Vungle video onAdEnd 2");

                            }

                            @Override
                            public void onAdClick(String s) {

                            }

                            @Override
                            public void onAdRewarded(String s) {
                                Utils.log("--- Vungle video onAdRewarded");
                                // A null onVideoShown still lets the video play; it just grants
                                // nothing.
                                if (onVideoShown != null)
                                    onVideoShown.run();
                            }

                            @Override
                            public void onAdLeftApplication(String s) {

                            }

                            @Override
                            public void onError(String s, VungleException e) {
                                Utils.log("--- Vungle video onError "+e);
                                Toast.makeText(activity, R.string.no_video_ads, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else {
                        Toast.makeText(activity, R.string.no_video_ads, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(String placementId, VungleException vungleException) {
                    Utils.log("--- Vungle video onError "+vungleException);
                    IAd.dismissProgressDialog(activity);
                    Toast.makeText(activity, R.string.no_video_ads, Toast.LENGTH_SHORT).show();
                }
            });

            return true;
        }
        // No request was made, so no dialog was shown.
        return false;
    }

    @Override
    public boolean hasVideoAd() {
        return TextUtils.isNotEmpty(appId, rewardedUnitId);
    }
}
