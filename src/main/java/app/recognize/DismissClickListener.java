/*
 * Closes the given dialog and then calls showFullText on the text photo result activity.
 */
package app.recognize;

import android.view.View;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

public class DismissClickListener implements View.OnClickListener {
    public final TextPhotoResultActivity activity;
    public final d.h.b.d.e.h_2 dialog;

    public DismissClickListener(TextPhotoResultActivity textPhotoResultActivity, d.h.b.d.e.h_2 dialog) {
        this.activity = textPhotoResultActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the dialog is closed even if showFullText throws.
        this.dialog.dismiss();
        TextPhotoResultActivity.showFullText(this.activity);
    }
}
