package app.recognize;

import app.ads.AdSettings;
import solmenia.app.triplens.activity.MainActivity;

/**
 * When ads are disabled (not premium), opens the upgrade screen with true. Otherwise it does
 * nothing.
 */
public class OfflineCheckTask implements Runnable {
    public final MainActivity activity;

    public OfflineCheckTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!AdSettings.getInstance().isEnabled()) {
            activity.openUpgradePremium(true);
        }
    }
}
