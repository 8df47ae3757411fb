/*
 * Runnable that shows the activity's result through TextPhotoResultActivity.showResult, but does
 * nothing once the activity is finishing.
 */
package app.recognize;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

public class ResultFinishRunnable implements Runnable {

    public final TextPhotoResultActivity activity;

    public ResultFinishRunnable(TextPhotoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!this.activity.isFinishing()) {
            TextPhotoResultActivity.showResult(this.activity);
        }
    }
}
