/*
 * Reports an offline translation failure on MainActivity and hands the camera screen back.
 */
package m3;

import android.widget.Toast;

import solmenia.app.triplens.activity.MainActivity;

/**
 * Error runnables merged into one class; the case number picks the body. Case 2: an offline
 * translation failed: say why and give the camera back.
 */
public final class ErrorRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;
    public final Exception exception;

    public ErrorRunnable(int type, MainActivity activity, Exception exception) {
        this.type = type;
        this.activity = activity;
        this.exception = exception;
    }

    @Override
    public void run() {
        switch (type) {
            case 2:
                // The exception's localized message becomes the toast text.
                Toast.makeText(activity, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                // Hiding the loading view after the toast returns control to the camera; any other
                // type value leaves the screen unchanged.
                activity.hideLoadingView(false);
                break;
        }
    }
}
