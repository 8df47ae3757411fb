/*
 * Cancelling the dialog resets the text photo screen's dialog-shown flag through
 * setDialogShown(false), and confirming does nothing.
 */
package app.recognize;

import app.ads.DialogHelper;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

public class TextPhotoCallback implements DialogHelper.DialogCallback {
    public final TextPhotoResultActivity activity;

    @Override
    public void onConfirm() {
    }

    public TextPhotoCallback(TextPhotoResultActivity textPhotoResultActivity) {
        this.activity = textPhotoResultActivity;
    }

    @Override
    public void onCancel() {
        // Only cancel clears the flag, so a confirm leaves it as it was.
        TextPhotoResultActivity.setDialogShown(this.activity, false);
    }
}
