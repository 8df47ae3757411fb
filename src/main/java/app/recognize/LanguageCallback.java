/*
 * Confirming a dialog on the language screen calls finishSelection(false), and cancelling does
 * nothing.
 */
package app.recognize;

import app.ads.DialogHelper;

import solmenia.app.triplens.activity.LanguageActivity;

public class LanguageCallback implements DialogHelper.DialogCallback {
    public final LanguageActivity activity;

    @Override
    public void onCancel() {
    }

    public LanguageCallback(LanguageActivity languageActivity) {
        activity = languageActivity;
    }

    @Override
    public void onConfirm() {
        // The false argument is fixed, so every confirm takes the same path.
        activity.finishSelection(false);
    }
}
