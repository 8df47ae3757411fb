/*
 * Sets the activity's processing flag to the value fixed at construction; as a Runnable, the
 * change can be posted to run on another thread.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public final class MainActivityFlagTask implements Runnable {
    private final MainActivity activity;
    private final boolean flag;

    public MainActivityFlagTask(MainActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void run() {
        activity.setProcessing(flag);
    }
}
