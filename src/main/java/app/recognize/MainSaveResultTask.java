/*
 * Shows the result screen for the activity of the SaveImageAndSendTask that posts this task
 * through runOnUiThread.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;

public class MainSaveResultTask implements Runnable {
    public final SaveImageAndSendTask saveTask;

    public MainSaveResultTask(SaveImageAndSendTask saveTask) {
        this.saveTask = saveTask;
    }

    @Override
    public void run() {
        MainActivity.showResult(saveTask.activity);
    }
}
