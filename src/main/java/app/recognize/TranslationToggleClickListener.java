/*
 * Dismisses the bottom sheet, flips the translation on the text photo screen with
 * toggleTranslation, and logs a Show_Hide_Translation event.
 */
package app.recognize;

import a7.AnalyticsLogger;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

public class TranslationToggleClickListener implements View.OnClickListener {
    public final TextPhotoResultActivity activity;
    public final BottomSheetDialog dialog;

    public TranslationToggleClickListener(TextPhotoResultActivity textPhotoResultActivity, BottomSheetDialog dialog) {
        this.activity = textPhotoResultActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, and the event is logged only after toggleTranslation returns
        // without throwing.
        this.dialog.dismiss();
        TextPhotoResultActivity.toggleTranslation(this.activity);
        AnalyticsLogger.logEvent("Show_Hide_Translation");
    }
}
