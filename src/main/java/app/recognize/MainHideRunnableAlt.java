/*
 * Disables the main screen's controls for the activity held by the TextRecognitionTask, without
 * showing any result.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public class MainHideRunnableAlt implements Runnable {
    public final TextRecognitionTask holder;

    public MainHideRunnableAlt(TextRecognitionTask textRecognitionTask) {
        this.holder = textRecognitionTask;
    }

    @Override
    public void run() {
        MainActivity.setControlsEnabled(holder.activity, false);
    }
}
