/*
 * Follows the rewarded video's lifecycle for AdManager. An earned reward runs and clears the
 * pending callback, closing the video reloads it, and a failed load clears the ad and retries
 * after five minutes. Both the reward and the close restamp lastAdShownTime, so a rewarded video
 * also delays the next non-forced interstitial by 30 seconds.
 */
package app.ads;

import a7.AnalyticsLogger;

import android.os.Handler;

import app.log.Logger;

import app.recognize.WatchedVideoRewardListener;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import com.google.android.gms.ads.reward.RewardItem;

public class RewardedAdListener implements RewardedVideoAdListener {
    public final AdManager manager;

    public RewardedAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        manager.lastAdShownTime = System.currentTimeMillis();
        // Clearing the callback here keeps a callback left from this video from firing later.
        manager.pendingReward = null;
        manager.loadRewarded();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        manager.lastAdShownTime = System.currentTimeMillis();
        // The stored callback runs at most once, because it is cleared right after.
        if (manager.pendingReward != null) {
            ((WatchedVideoRewardListener) manager.pendingReward).onRewarded();
            manager.pendingReward = null;
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Logger.error("Rewarded Admob", "Loaded");
        AnalyticsLogger.logEvent("Loaded_Rewarded_Ads");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Logger.error("Rewarded Admob", "Failed");
        // Nulling the ad is what lets RewardedRetryTask see, five minutes later, that a reload is
        // still needed.
        manager.rewardedAd = null;
        new Handler().postDelayed(new RewardedRetryTask(this), 300000);
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
