/*
 * Holds a LanguageActivity for the language adapter's select listener and adds no methods beyond
 * its constructor.
 */
package app.recognize;

import solmenia.app.triplens.activity.LanguageActivity;
import solmenia.app.triplens.adapter.LanguageAdapter;

public class LanguageAdapterListener implements LanguageAdapter.LanguageSelectListener {
    public final LanguageActivity activity;

    public LanguageAdapterListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }
}
