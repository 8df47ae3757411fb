/*
 * A dialog listener whose primary click opens the upgrade screen through showUpgrade(false). Its
 * secondary click shows the rewarded ad, but only when one is already loaded.
 */
package oe;

import app.ads.AdManager;
import app.recognize.WatchedVideoRewardListener;
import solmenia.app.triplens.activity.MainActivity;
import ve.AlertHelper;

/** The daily-limit dialog: upgrade, or watch a rewarded video for more free detections. */
public final class WatchVideoListener implements AlertHelper.Listener {
    public final MainActivity activity;

    public WatchVideoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClick() {
        activity.showUpgrade(false);
    }

    @Override
    public void onSecondaryClick() {
        // If no ad is loaded, the click does nothing and pendingReward is left unchanged.
        if (AdManager.instance.rewardedAd.isLoaded()) {
            // RewardedAdListener.onRewarded hands the reward to this callback
            AdManager.instance.pendingReward = new WatchedVideoRewardListener(activity);
            AdManager.instance.rewardedAd.show();
        }
    }
}
