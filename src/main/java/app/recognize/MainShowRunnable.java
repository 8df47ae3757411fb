/*
 * Re-enables the main screen's controls for the TextRecognitionTask's activity, the reverse of
 * setControlsEnabled(false) in the hide runnables.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public class MainShowRunnable implements Runnable {
    public final TextRecognitionTask holder;

    public MainShowRunnable(TextRecognitionTask textRecognitionTask) {
        this.holder = textRecognitionTask;
    }

    @Override
    public void run() {
        MainActivity.setControlsEnabled(holder.activity, true);
    }
}
