/*
 * Calls MainActivity.showAds(activity, true) when run, and the flag is fixed, so it always passes
 * true.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public class MainShowAdsRunnable implements Runnable {
    public final MainActivity activity;

    public MainShowAdsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.showAds(activity, true);
    }
}
