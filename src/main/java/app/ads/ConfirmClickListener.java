/*
 * Positive-button handler for showConfirmDialog: it dismisses the dialog passed to onClick, then
 * calls onConfirm when a callback was given.
 */
package app.ads;

import android.content.DialogInterface;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final DialogHelper.DialogCallback callback;

    public ConfirmClickListener(DialogHelper helper, DialogHelper.DialogCallback cb) {
        this.callback = cb;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
