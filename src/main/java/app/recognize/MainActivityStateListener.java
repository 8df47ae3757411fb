/*
 * Dialog callback that calls the activity's tryPremium on confirm and does nothing on cancel.
 */
package app.recognize;

import app.ads.DialogHelper;
import solmenia.app.triplens.activity.MainActivity;

public class MainActivityStateListener implements DialogHelper.DialogCallback {

    public final MainActivity activity;

    public MainActivityStateListener(MainActivity context) {
        this.activity = context;
    }

    @Override
    public void onConfirm() {
        activity.tryPremium();
    }

    @Override
    public void onCancel() {

    }
}
