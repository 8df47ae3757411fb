/*
 * Handles cancellation of the exit dialog: it dismisses the dialog and reports onCancel when a
 * callback was given, the same outcome as that dialog's cancel button.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class CancelExitListener implements DialogInterface.OnCancelListener {
    public final AlertDialog dialog;
    public final DialogHelper.DialogCallback callback;

    public CancelExitListener(DialogHelper helper, AlertDialog d, DialogHelper.DialogCallback cb) {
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
