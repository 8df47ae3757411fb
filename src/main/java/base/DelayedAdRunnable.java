/*
 * Runnable posted with a delay; when it runs, it shows an interstitial through the AdManager
 * instance.
 */
package base;

import app.ads.AdManager;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

/**
 * Shows the interstitial shortly after a fresh result opens, unless the screen is already closing.
 */
public class DelayedAdRunnable implements Runnable {
    public final TextPhotoResultActivity activity;

    public DelayedAdRunnable(TextPhotoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips the ad while the activity is finishing, because the delay can outlast the screen.
        if (!activity.isFinishing()) {
            AdManager.instance.showInterstitial(true, null);
        }
    }
}
