/*
 * Calls hideLoadingView(true) on the MainActivity reached through the owning MainFailureListener,
 * whose onFailure posts this runnable.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public class MainShowBannerRunnable implements Runnable {
    public final MainFailureListener owner;

    public MainShowBannerRunnable(MainFailureListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.hideLoadingView(true);
    }
}
