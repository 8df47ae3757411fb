package app.recognize;

import android.view.View;

import app.log.TtsPlayer;
import solmenia.app.triplens.activity.TextTranslatorActivity;

/**
 * The translated text's speak button comes back and its progress bar hides on both outcomes; only
 * success then speaks the translation in the target language.
 */
public class TextTranslatorToSpeechListener implements TtsPlayer.TtsListener{
    public final TextTranslatorActivity activity;

    public TextTranslatorToSpeechListener(TextTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.speakToButton.setVisibility(View.VISIBLE);
        this.activity.toProgressBar.setVisibility(View.GONE);
        // The text is read when the callback fires, so it speaks whatever the target view holds at
        // that moment.
        activity.speak(this.activity.toTextView.getText().toString(), TextTranslatorActivity.getToLanguage(activity));
    }

    @Override
    public void onFailure() {
        this.activity.speakToButton.setVisibility(View.VISIBLE);
        this.activity.toProgressBar.setVisibility(View.GONE);
    }
}
