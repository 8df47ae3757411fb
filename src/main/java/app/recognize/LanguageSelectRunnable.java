/*
 * Re-applies the selected language by passing getSelectedLanguage's result back into
 * selectLanguage.
 */
package app.recognize;

import solmenia.app.triplens.activity.LanguageActivity;

public class LanguageSelectRunnable implements Runnable {
    public final LanguageActivity activity;

    public LanguageSelectRunnable(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override
    public void run() {
        LanguageActivity languageActivity = activity;
        // The selection is read when run, not at construction, so a later change is picked up.
        LanguageActivity.selectLanguage(languageActivity, LanguageActivity.getSelectedLanguage(languageActivity));
    }
}
