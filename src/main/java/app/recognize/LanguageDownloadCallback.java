/*
 * Deletes a language through TranslationRepository.deleteLanguage when the user confirms, and
 * cancelling keeps it.
 */
package app.recognize;

import app.ads.DialogHelper;
import app.ads.TranslationRepository;
import app.model.Language;

import solmenia.app.triplens.activity.LanguageActivity;

public class LanguageDownloadCallback implements DialogHelper.DialogCallback {
    public final TranslationRepository languageDb;
    public final Language language;

    @Override
    public void onCancel() {
    }

    public LanguageDownloadCallback(LanguageActivity languageActivity, TranslationRepository languageDb, Language language) {
        this.languageDb = languageDb;
        this.language = language;
    }

    @Override
    public void onConfirm() {
        // The full key is passed here with any hyphen suffix intact, unlike the download path, and
        // no connection check is made.
        this.languageDb.deleteLanguage(this.language.getKey());
    }
}
