package app.recognize;

import android.widget.CompoundButton;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

/**
 * Toggling the switch closes the dialog and redraws the text blocks with the new background
 * setting.
 */
public class BackgroundRemoveListener implements CompoundButton.OnCheckedChangeListener {
    public final TextPhotoResultActivity activity;
    public final d.h.b.d.e.h_2 dialog;

    public BackgroundRemoveListener(TextPhotoResultActivity textPhotoResultActivity, d.h.b.d.e.h_2 dialog) {
        this.activity = textPhotoResultActivity;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.dialog.dismiss();
        // The flag must be set before drawTextBlocks runs so the redraw uses it.
        TextPhotoResultActivity.setBackgroundRemoved(this.activity, isChecked);
        TextPhotoResultActivity.setTextShown(this.activity, true);
        // Old block views are cleared before redrawing.
        this.activity.textLayout.removeAllViewsInLayout();
        TextPhotoResultActivity.drawTextBlocks(this.activity);
        d.h.c.a.d.c_2.e("Remove_Document_Background");
    }
}
