/*
 * Click handler that hands an original text, captured at construction, to the activity's clipboard
 * helper.
 */
package base;

import android.view.View;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

/**
 * A button of the long-press dialog: copies the block's original text.
 */
public class CopyFromListener implements View.OnClickListener {
    public final TextPhotoResultActivity activity;
    /**
     * Captured when the dialog is built, so the copy uses that text even if the block changes
     * later.
     */
    public final String text;

    public CopyFromListener(TextPhotoResultActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        activity.copyToClipboard(text);
    }
}
