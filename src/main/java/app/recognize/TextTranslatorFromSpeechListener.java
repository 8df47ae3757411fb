package app.recognize;

import android.view.View;

import app.log.TtsPlayer;
import solmenia.app.triplens.activity.TextTranslatorActivity;

/**
 * The source text's speak button comes back and its progress bar hides on both outcomes; only
 * success then speaks the source text in the source language.
 */
public class TextTranslatorFromSpeechListener implements TtsPlayer.TtsListener{
    public final TextTranslatorActivity activity;

    public TextTranslatorFromSpeechListener(TextTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.speakFromButton.setVisibility(View.VISIBLE);
        this.activity.fromProgressBar.setVisibility(View.GONE);
        // The text is read when the callback fires, so it speaks whatever the source view holds at
        // that moment.
        activity.speak(this.activity.fromTextView.getText().toString(), TextTranslatorActivity.getFromLanguage(activity));
    }

    @Override
    public void onFailure() {
        activity.speakFromButton.setVisibility(View.VISIBLE);
        activity.fromProgressBar.setVisibility(View.GONE);
    }
}
