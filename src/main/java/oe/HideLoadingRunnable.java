/*
 * A Runnable that resets the main screen after a detection ends. When noResult is true it also
 * shows a short nothing-detected toast.
 */
package oe;

import android.view.View;
import android.widget.Toast;

import solmenia.app.triplens.activity.MainActivity;

/** Ends a detection: the loading view and the picture go, the crop frame comes back. */
public final class HideLoadingRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean noResult;

    public HideLoadingRunnable(MainActivity activity, boolean noResult) {
        this.activity = activity;
        this.noResult = noResult;
    }

    @Override
    public void run() {
        // detecting is cleared first so that a new detection can start. UiTask case 0 also reads
        // this flag before it shows the offline banner.
        activity.detecting = false;
        activity.binding.loadingLayout.setVisibility(View.GONE);
        activity.binding.imageView.setVisibility(View.GONE);
        activity.binding.cropView.setVisibility(View.VISIBLE);
        if (noResult) {
            Toast.makeText(activity, camera.translator.realtime.R.string.nothing_detected, Toast.LENGTH_SHORT).show();
        }
    }
}
