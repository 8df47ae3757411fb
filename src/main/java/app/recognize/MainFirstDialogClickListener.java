package app.recognize;

import android.view.View;

import solmenia.app.triplens.activity.MainActivity;

/**
 * Dismisses the dialog, then runs the activity's first-option handler.
 */
public class MainFirstDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final d.h.b.d.e.h_2 dialog;

    public MainFirstDialogClickListener(MainActivity activity, d.h.b.d.e.h_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        MainActivity.onFirstDialogOption(activity);
    }
}
