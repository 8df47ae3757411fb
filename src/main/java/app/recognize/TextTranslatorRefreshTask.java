/*
 * When run, calls the activity's static refreshTranslation; as a Runnable, it can be posted to run
 * later.
 */
package app.recognize;

import solmenia.app.triplens.activity.TextTranslatorActivity;

public class TextTranslatorRefreshTask implements Runnable {

    public final TextTranslatorActivity activity;

    public TextTranslatorRefreshTask(TextTranslatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TextTranslatorActivity.refreshTranslation(activity);
    }
}
