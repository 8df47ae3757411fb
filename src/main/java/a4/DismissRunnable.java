/*
 * A Runnable whose int type picks what it does to the main activity; only type 1 has a body,
 * showing the crop view again, and any other type does nothing when run.
 */
package a4;

import android.view.View;

import solmenia.app.triplens.activity.MainActivity;

/**
 * Runnables of the main screen merged into one class; the case number picks the body. Case 1:
 * after a result is shown, the crop frame comes back over the camera.
 */
public final class DismissRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;

    public DismissRunnable(int type, MainActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (type) {
            case 1:
                activity.binding.cropView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
