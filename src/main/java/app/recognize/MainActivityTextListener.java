/*
 * Forwards the copy and share actions of the recognized-text dialog to the activity's
 * copyToClipboard and shareText, passing the text along unchanged.
 */
package app.recognize;

import app.ads.DialogHelper;
import solmenia.app.triplens.activity.MainActivity;

public class MainActivityTextListener implements DialogHelper.TextActionCallback {

    public final MainActivity activity;

    public MainActivityTextListener(MainActivity context) {
        this.activity = context;
    }

    @Override
    public void onCopy(String recognizedText) {
        activity.copyToClipboard(recognizedText);
    }

    @Override
    public void onShare(String recognizedText) {
        activity.shareText(recognizedText);
    }
}
