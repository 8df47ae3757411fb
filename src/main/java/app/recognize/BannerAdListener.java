/*
 * Handles banner ad load results for any BaseActivity. A failure logs the error code and falls
 * back to a native ad. A success puts the banner into the ads layout.
 */
package app.recognize;

import a7.AnalyticsLogger;

import android.view.View;

import app.log.Logger;

import com.google.android.gms.ads.AdListener;

import solmenia.app.triplens.activity.BaseActivity;
import solmenia.app.triplens.activity.MainActivity;

public class BannerAdListener extends AdListener {
    public final BaseActivity activity;

    public BannerAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Logger.error("Admob failed", String.valueOf(i));
        AnalyticsLogger.logEvent("Admob_Banner_Failed");
        BaseActivity.loadNativeAd(this.activity);
    }

    @Override
    public void onAdLoaded() {
        // Clearing first leaves adView as the only child, so addView does not fail when a later
        // load finds adView already attached here. Only a MainActivity is told afterwards.
        this.activity.adsLayout.removeAllViews();
        this.activity.adsLayout.addView(this.activity.adView);
        this.activity.adView.setVisibility(View.VISIBLE);
        BaseActivity baseActivity = this.activity;
        if (baseActivity instanceof MainActivity) {
            baseActivity.onAdsLayoutCleared();
        }
    }
}
