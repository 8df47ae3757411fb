/*
 * Disables the main screen's controls and then shows the result, both through MainActivity static
 * helpers on the TextRecognitionTask's activity.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public class MainHideRunnable implements Runnable {
    public final TextRecognitionTask holder;

    public MainHideRunnable(TextRecognitionTask textRecognitionTask) {
        this.holder = textRecognitionTask;
    }

    @Override
    public void run() {
        MainActivity.setControlsEnabled(holder.activity, false);
        MainActivity.showResult(holder.activity);
    }
}
