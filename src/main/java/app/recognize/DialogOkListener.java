/*
 * Dialog button listener that forwards every click to the activity's static onDialogPositiveClick
 * and ignores both the dialog and the button index.
 */
package app.recognize;

import android.content.DialogInterface;

import solmenia.app.triplens.activity.MainActivity;

public class DialogOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DialogOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.onDialogPositiveClick(activity);
    }
}
