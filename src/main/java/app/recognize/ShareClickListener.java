/*
 * Dismisses the bottom sheet, calls shareScreenshot on the text photo result activity and logs a
 * Share_Screen_Shot event.
 */
package app.recognize;

import a7.AnalyticsLogger;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

public class ShareClickListener implements View.OnClickListener {
    public final TextPhotoResultActivity activity;
    public final BottomSheetDialog dialog;

    public ShareClickListener(TextPhotoResultActivity textPhotoResultActivity, BottomSheetDialog dialog) {
        this.activity = textPhotoResultActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed first, and the event is logged only after shareScreenshot
        // returns, so a throw from that call skips it.
        this.dialog.dismiss();
        TextPhotoResultActivity.shareScreenshot(this.activity);
        AnalyticsLogger.logEvent("Share_Screen_Shot");
    }
}
