/*
 * When ad settings are not enabled, marks the upgrade as shown and then opens the upgrade screen
 * with true; when they are enabled, it does nothing.
 */
package app.recognize;

import app.ads.AdSettings;
import solmenia.app.triplens.activity.MainActivity;

public class OfflineCheckTask implements Runnable {
    public final MainActivity activity;

    public OfflineCheckTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!AdSettings.getInstance().isEnabled()) {
            MainActivity.setUpgradeShown(activity, true);
            activity.openUpgradePremium(true);
        }
    }
}
