/*
 * When run, clears the activity's delayed-save flag; as a Runnable, it can be posted to fire
 * later.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public class MainDelayedSaveTask implements Runnable {
    public final MainActivity activity;

    public MainDelayedSaveTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.setDelayedSave(activity, false);
    }
}
