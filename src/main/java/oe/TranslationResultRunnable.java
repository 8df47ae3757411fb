/*
 * A Runnable that holds the activity, one translated string and its direction until it runs. It
 * then passes all three to the static MainActivity.onTranslateResult.
 */
package oe;

import solmenia.app.triplens.activity.MainActivity;

/** An offline translation of one side of the object names arrived. */
public final class TranslationResultRunnable implements Runnable {
    public final MainActivity activity;
    public final String text;
    public final MainActivity.Direction direction;

    public TranslationResultRunnable(MainActivity activity, String text, MainActivity.Direction direction) {
        this.activity = activity;
        this.text = text;
        this.direction = direction;
    }

    @Override
    public void run() {
        MainActivity.onTranslateResult(activity, text, direction);
    }
}
