/*
 * Dialog callback that, on confirm, posts a DelayedOnConfirmTask 50 ms later, and on cancel clears
 * the activity's delayed-dialog-showing flag.
 */
package app.recognize;

import android.os.Handler;

import app.ads.DialogHelper;
import solmenia.app.triplens.activity.MainActivity;

public class MainActivityDelayedListener implements DialogHelper.DialogCallback {

    public final MainActivity activity;

    public MainActivityDelayedListener(MainActivity context) {
        this.activity = context;
    }

    @Override
    public void onConfirm() {
        // new Handler() binds to the looper of the current thread, so the task runs on the thread
        // that delivered the confirm.
        new Handler().postDelayed(new DelayedOnConfirmTask(this), 50L);
    }

    @Override
    public void onCancel() {
        MainActivity.setDelayedDialogShowing(activity, false);
    }
}
