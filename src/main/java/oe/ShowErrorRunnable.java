/*
 * A Runnable that shows the translate_error toast and then calls hideLoadingView with false.
 * OfflineDetectTask's failure path passes true instead.
 */
package oe;

import android.widget.Toast;

import solmenia.app.triplens.activity.MainActivity;

/** A translation of the result failed: say so and give the camera back. */
public final class ShowErrorRunnable implements Runnable {
    public final MainActivity activity;

    public ShowErrorRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, camera.translator.realtime.R.string.translate_error, Toast.LENGTH_SHORT).show();
        activity.hideLoadingView(false);
    }
}
