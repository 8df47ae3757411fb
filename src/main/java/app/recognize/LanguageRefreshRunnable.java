/*
 * When run, calls a() on the a_5 member of the LanguageActivity's adapter, so getAdapter must
 * return non-null at that time.
 */
package app.recognize;

import solmenia.app.triplens.activity.LanguageActivity;

public class LanguageRefreshRunnable implements Runnable {
    public final LanguageActivity activity;

    public LanguageRefreshRunnable(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override
    public void run() {
        LanguageActivity.getAdapter(this.activity).a_5.a();
    }
}
