/*
 * Re-enables the main screen's controls through MainActivity.setControlsEnabled(true), reading the
 * activity from the TextRecognitionTask only when run.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public class MainShowRunnableAlt implements Runnable {
    public final TextRecognitionTask holder;

    public MainShowRunnableAlt(TextRecognitionTask textRecognitionTask) {
        this.holder = textRecognitionTask;
    }

    @Override
    public void run() {
        MainActivity.setControlsEnabled(holder.activity, true);
    }
}
