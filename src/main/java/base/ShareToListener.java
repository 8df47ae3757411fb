/*
 * Click handler that passes a translated text, captured at construction, to the activity's share
 * action.
 */
package base;

import android.view.View;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

/**
 * A button of the long-press dialog: shares the block's translated text.
 */
public class ShareToListener implements View.OnClickListener {
    public final TextPhotoResultActivity activity;
    /**
     * Captured when the dialog is built, so sharing uses that text even if the block changes
     * later.
     */
    public final String text;

    public ShareToListener(TextPhotoResultActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        activity.shareText(text);
    }
}
