/*
 * Applies the remove-background switch on the text photo result screen by closing the sheet,
 * storing the choice and redrawing the text blocks.
 */
package app.recognize;

import a7.AnalyticsLogger;

import android.widget.CompoundButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

public class BackgroundRemoveListener implements CompoundButton.OnCheckedChangeListener {
    public final TextPhotoResultActivity activity;
    public final BottomSheetDialog dialog;

    public BackgroundRemoveListener(TextPhotoResultActivity textPhotoResultActivity, BottomSheetDialog dialog) {
        this.activity = textPhotoResultActivity;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.dialog.dismiss();
        // Both flags are stored before the layout is cleared and redrawn, and showTranslation is
        // set to true whatever isChecked is.
        this.activity.removeBackground = isChecked;
        this.activity.showTranslation = true;
        // removeAllViewsInLayout drops the old block views without requesting a layout pass before
        // the redraw.
        this.activity.binding.layoutText.removeAllViewsInLayout();
        TextPhotoResultActivity.drawTextBlocks(this.activity);
        AnalyticsLogger.logEvent("Remove_Document_Background");
    }
}
