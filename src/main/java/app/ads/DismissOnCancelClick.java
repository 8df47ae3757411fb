/*
 * Cancel button of the exit dialog: it dismisses the dialog, then reports onCancel to the callback
 * when one was supplied.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

public class DismissOnCancelClick implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogHelper.DialogCallback callback;

    public DismissOnCancelClick(DialogHelper helper, AlertDialog d, DialogHelper.DialogCallback cb) {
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
