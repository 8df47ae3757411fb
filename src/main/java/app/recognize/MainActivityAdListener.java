/*
 * Ad dialog callback whose confirm does nothing and whose cancel clears the activity's
 * ad-dialog-showing flag.
 */
package app.recognize;

import app.ads.DialogHelper;
import solmenia.app.triplens.activity.MainActivity;

public class MainActivityAdListener implements DialogHelper.DialogCallback {

    public final MainActivity activity;

    public MainActivityAdListener(MainActivity context) {
        this.activity = context;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        MainActivity.setAdDialogShowing(activity, false);
    }
}
