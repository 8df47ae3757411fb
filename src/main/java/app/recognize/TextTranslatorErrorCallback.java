/*
 * Ends a text translation. On a result, the loading indicator is hidden and the text is placed in
 * the target view before finishTranslating runs. On an error, finishTranslating runs first and
 * then a short toast shows the exception's localized message.
 */
package app.recognize;

import android.view.View;
import android.widget.Toast;

import app.ads.TranslationRepository;
import solmenia.app.triplens.activity.TextTranslatorActivity;

public class TextTranslatorErrorCallback implements TranslationRepository.TranslationCallback {

    public final TextTranslatorActivity activity;

    public TextTranslatorErrorCallback(TextTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        TextTranslatorActivity.finishTranslating(activity);
        Toast.makeText(activity,  e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(String text) {
        activity.loadingIndicatorView.setVisibility(View.GONE);
        activity.toTextView.setText(text);
        TextTranslatorActivity.finishTranslating(activity);
    }
}
