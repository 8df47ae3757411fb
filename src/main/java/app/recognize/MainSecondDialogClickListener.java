/*
 * Bottom sheet button handler that closes the sheet and opens the settings screen from the main
 * activity.
 */
package app.recognize;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import solmenia.app.triplens.activity.SettingsActivity;
import solmenia.app.triplens.activity.MainActivity;

public class MainSecondDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public MainSecondDialogClickListener(MainActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the new activity starts, so it is already closed when the
        // user returns.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
