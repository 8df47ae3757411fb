package app.recognize;

import app.listener.ResetListener;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

/**
 * Hides the loading layout (8 = GONE) and shows the toolbar (0 = VISIBLE).
 */
public class TextPhotoProgressListener implements ResetListener {
    public final TextPhotoResultActivity activity;

    public TextPhotoProgressListener(TextPhotoResultActivity textPhotoResultActivity) {
        this.activity = textPhotoResultActivity;
    }

    @Override
    public void onReset() {
        activity.loadingLayout.setVisibility(8);
        activity.toolbarLayout.setVisibility(0);
    }
}
