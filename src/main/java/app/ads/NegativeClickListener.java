/*
 * "Cancel" button of showConfirmDialog: it cancels the dialog rather than dismissing it, then
 * reports onCancel to the callback when one is present.
 */
package app.ads;

import android.content.DialogInterface;

public class NegativeClickListener implements DialogInterface.OnClickListener {
    public final DialogHelper.DialogCallback callback;

    public NegativeClickListener(DialogHelper helper, DialogHelper.DialogCallback cb) {
        this.callback = cb;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
