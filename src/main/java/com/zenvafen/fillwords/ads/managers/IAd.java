package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.ViewGroup;

/**
 * Base of every ad network. Each call does nothing or answers false until a network overrides it.
 */
public abstract class IAd {

    // One progress dialog at a time, shown while an ad loads.
    private static ProgressDialog progressDialog;

    public void init(Activity activity) {

    }

    public void initBannerView(ViewGroup bannerLayout) {

    }

    public void destroyBanner() {

    }

    public void onDestroy() {

    }

    public void showInterstitial(Activity activity) {

    }

    public boolean hasVideoAd() {
        return false;
    }

    public boolean playVideoAd(Activity activity, Runnable onVideoShown) {
        return false;
    }

    public boolean hasSurvey() {
        return false;
    }

    public void showSurvey(Runnable onSuccess) {

    }

    /**
     * Closes any earlier dialog first, since the static field holds only one. The dialog cannot be
     * cancelled, so it stays until dismissProgressDialog.
     */
    protected void showProgress(Activity activity) {
        dismissProgressDialog(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Static, so one network can close a dialog that another opened. Does nothing when no dialog
     * is shown.
     */
    public static void dismissProgressDialog(Activity activity) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
