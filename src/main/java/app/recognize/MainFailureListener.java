/*
 * On a failed Play services task, hides the main screen's loading view by posting
 * MainShowBannerRunnable to the UI thread, whatever the exception.
 */
package app.recognize;

import com.google.android.gms.tasks.OnFailureListener;

import solmenia.app.triplens.activity.MainActivity;

public class MainFailureListener implements OnFailureListener {
    public final MainActivity activity;

    public MainFailureListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        this.activity.runOnUiThread(new MainShowBannerRunnable(this));
    }
}
