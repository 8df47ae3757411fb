/*
 * Captures a text and a language callback and, when run, passes them to the activity's
 * onLanguageSelected; unlike DelayedCallbackTask, it calls the activity directly rather than going
 * through a dispatcher.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public final class MainActivityCallbackTask implements Runnable {
    private final MainActivity activity;
    private final String text;
    private final MainActivity.LanguageCallback callback;

    public MainActivityCallbackTask(MainActivity activity, String text, MainActivity.LanguageCallback callback) {
        this.activity = activity;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        activity.onLanguageSelected(text, callback);
    }
}
