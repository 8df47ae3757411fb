/*
 * Cancel handler for the resume dialog: it dismisses the dialog and reports onCancel, matching the
 * outcome of the close button and the back key.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class ResumeCancelListener implements DialogInterface.OnCancelListener {
    public final AlertDialog dialog;
    public final DialogHelper.DialogCallback callback;

    public ResumeCancelListener(DialogHelper helper, AlertDialog d, DialogHelper.DialogCallback cb) {
        this.dialog = d;
        this.callback = cb;
    }

    @Override
    public void onCancel(DialogInterface di) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
