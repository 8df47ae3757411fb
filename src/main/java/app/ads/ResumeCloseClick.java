/*
 * Close button of the resume dialog: it dismisses the dialog and reports onCancel; no path in that
 * dialog reports onConfirm.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

public class ResumeCloseClick implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogHelper.DialogCallback callback;

    public ResumeCloseClick(DialogHelper helper, AlertDialog d, DialogHelper.DialogCallback cb) {
        this.dialog = d;
        this.callback = cb;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
