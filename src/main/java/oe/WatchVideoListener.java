package oe;

import app.ads.AdManager;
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
        if (AdManager.instance.rewardedAd.isLoaded()) {
            AdManager.instance.rewardedAd.show();
        }
    }
}
