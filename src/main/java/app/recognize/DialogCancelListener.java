/*
 * Dialog button listener that opens the upgrade screen with false as its argument, whatever dialog
 * or button index it receives.
 */
package app.recognize;

import android.content.DialogInterface;

import solmenia.app.triplens.activity.MainActivity;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.openUpgradePremium(false);
    }
}
