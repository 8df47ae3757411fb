/*
 * Keeps an interstitial queued: closing a shown ad loads a fresh one, and a failed load schedules
 * one retry through InterstitialRetryTask. Loads are logged and counted in analytics.
 */
package app.ads;

import a7.AnalyticsLogger;

import android.os.Handler;

import app.log.Logger;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {
    public final AdManager manager;

    public InterstitialAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        manager.loadInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Logger.error("Admob_Failed1", String.valueOf(errorCode));
        // 300000 ms is five minutes; the Handler posts to the looper of the thread that received
        // the failure.
        new Handler().postDelayed(new InterstitialRetryTask(this), 300000);
    }

    @Override
    public void onAdLoaded() {
        Logger.debug("Admob1", "Loaded");
        AnalyticsLogger.logEvent("Loaded_Full_Ads");
    }
}
