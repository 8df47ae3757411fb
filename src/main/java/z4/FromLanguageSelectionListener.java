/*
 * Applies a source-language pick to TextTranslatorActivity: it stores the language and its code,
 * refreshes the source views, then translates again with the new source.
 */
package z4;

import com.jaredrummler.materialspinner.MaterialSpinner;

import solmenia.app.triplens.activity.TextTranslatorActivity;

/**
 * Source-language spinner of the text translator: takes the picked language and translates again.
 */
public class FromLanguageSelectionListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    public final TextTranslatorActivity activity;

    public FromLanguageSelectionListener(TextTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // position indexes fromLanguages directly, so the spinner's items must keep that list's
        // order. The code is set before setupFromViews and translate run.
        activity.fromLanguage = activity.fromLanguages.get(position);
        activity.fromLanguageCode = activity.fromLanguage.getCode();
        activity.setupFromViews();
        activity.translate();
    }
}
