package app.recognize;

import android.view.View;

import solmenia.app.triplens.activity.MainActivity;

/**
 * Dismisses the dialog, then runs the activity's second-option handler.
 */
public class MainSecondDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final d.h.b.d.e.h_2 dialog;

    public MainSecondDialogClickListener(MainActivity activity, d.h.b.d.e.h_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        MainActivity.onSecondDialogOption(activity);
    }
}
