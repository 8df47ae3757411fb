/*
 * Handles one row of the result menu sheet by switching to the target-language picker.
 */
package base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.translate.modes.Direction;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

/**
 * The menu sheet's "change target language" row: closes the sheet and opens the language picker for
 * the target side. The pick comes back to the activity's onLanguageSelected.
 */
public class ChangeTargetListener implements View.OnClickListener {
    public final TextPhotoResultActivity activity;
    public final BottomSheetDialog dialog;

    public ChangeTargetListener(TextPhotoResultActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the picker opens, so it does not stay on screen behind the
        // picker.
        dialog.dismiss();
        // Passes the current target language id with Direction.TO, so the picker knows which side
        // it edits and which language is current.
        activity.openLanguageSelector(activity.detectObject.getToLanguage().getId(), Direction.TO, false);
    }
}
