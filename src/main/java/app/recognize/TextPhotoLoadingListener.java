package app.recognize;

import android.view.View;

import app.listener.ResetListener;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

/**
 * Hides the loading layout and shows the toolbar once the overlay is drawn.
 */
public class TextPhotoLoadingListener implements ResetListener {
    public final TextPhotoResultActivity activity;

    public TextPhotoLoadingListener(TextPhotoResultActivity textPhotoResultActivity) {
        this.activity = textPhotoResultActivity;
    }

    @Override
    public void onReset() {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.toolbarLayout.setVisibility(View.VISIBLE);
    }
}
