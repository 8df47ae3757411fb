/*
 * On reward, logs the Watched_Video event and sets the free detection count to 3, replacing any
 * earlier count rather than adding to it.
 */
package app.recognize;

import a7.AnalyticsLogger;

import app.ads.AdManager;
import app.ads.PreferencesStore;
import solmenia.app.triplens.activity.MainActivity;

public class WatchedVideoRewardListener implements AdManager.RewardCallback {

    public WatchedVideoRewardListener(MainActivity activity) {}

    @Override
    public void onRewarded() {
        AnalyticsLogger.logEvent("Watched_Video");
        PreferencesStore.getInstance().setFreeDetectCount(3);
    }
}
