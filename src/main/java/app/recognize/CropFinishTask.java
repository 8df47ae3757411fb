/*
 * Wraps a call to the activity's cropView.finishCrop in a Runnable so that it can be posted and
 * run later.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public class CropFinishTask implements Runnable {
    public final MainActivity activity;

    public CropFinishTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.cropView.finishCrop();
    }
}
