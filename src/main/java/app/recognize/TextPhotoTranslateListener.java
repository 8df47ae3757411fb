/*
 * When changed is true, shows the translation for the two given strings on the text photo screen.
 * Otherwise it marks the text as not shown.
 */
package app.recognize;

import app.listener.LanguageListener;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

public class TextPhotoTranslateListener implements LanguageListener {
    public final TextPhotoResultActivity activity;

    public TextPhotoTranslateListener(TextPhotoResultActivity textPhotoResultActivity) {
        this.activity = textPhotoResultActivity;
    }

    @Override
    public void onLanguagesChanged(String str, String str2, boolean changed) {
        if (changed) {
            TextPhotoResultActivity textPhotoResultActivity = this.activity;
            // The flag passed last is true only for equal source and target language keys, and a
            // null phrase would throw here.
            TextPhotoResultActivity.showTranslation(textPhotoResultActivity, str, str2, TextPhotoResultActivity.getPhrase(textPhotoResultActivity).getSourceLanguage().getKey().equals(TextPhotoResultActivity.getPhrase(this.activity).getTargetLanguage().getKey()));
            return;
        }
        TextPhotoResultActivity.setTextShown(this.activity, false);
        // View.INVISIBLE (4) hides the layout while keeping its space, unlike GONE.
        this.activity.textLayout.setVisibility(4);
    }
}
