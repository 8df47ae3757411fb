package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

/**
 * On any exception, MainActivity's controls are re-enabled on the UI thread.
 */
public class MainFailureListener implements d.h.b.b.n.e_2 {
    public final MainActivity activity;

    public MainFailureListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(Exception exc) {
        this.activity.runOnUiThread(new MainShowBannerRunnable(this));
    }
}
