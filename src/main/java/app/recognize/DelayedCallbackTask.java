/*
 * Captures a text and a language callback at construction and passes both to the dispatcher's
 * dispatch method when run, so the call can be queued and made later.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public final class DelayedCallbackTask implements Runnable {
    private final CallbackDispatcher owner;
    private final String text;
    private final MainActivity.LanguageCallback callback;

    public DelayedCallbackTask(CallbackDispatcher owner, String text, MainActivity.LanguageCallback callback) {
        this.owner = owner;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.dispatch(text, callback);
    }
}
