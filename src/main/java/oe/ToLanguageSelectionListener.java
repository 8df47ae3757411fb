/*
 * A spinner listener that uses the picked position to select an entry from toLanguages, stores
 * that language and its code on the activity, and then calls translate.
 */
package oe;

import com.jaredrummler.materialspinner.MaterialSpinner;

import solmenia.app.triplens.activity.TextTranslatorActivity;

/**
 * Target-language spinner of the text translator: takes the picked language and translates again.
 */
public class ToLanguageSelectionListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final TextTranslatorActivity activity;

    public ToLanguageSelectionListener(TextTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // The position indexes toLanguages directly, so the spinner's items must be in the same
        // order as that list or the wrong language is stored.
        activity.toLanguage = activity.toLanguages.get(position);
        activity.toLanguageCode = activity.toLanguage.getCode();
        activity.translate();
    }
}
