/*
 * Dialog callback that forwards confirmation to the activity's onDialogConfirmed.
 */
package app.recognize;

import app.ads.DialogHelper;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

public class ResultCallback implements DialogHelper.DialogCallback {

    public final TextPhotoResultActivity activity;

    public ResultCallback(TextPhotoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.onDialogConfirmed();
    }

    /**
     * Cancelling leaves the activity untouched.
     */
    @Override
    public void onCancel() {

    }
}
