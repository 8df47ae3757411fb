/*
 * Exit button of the exit dialog: it dismisses the dialog, then reports onConfirm, the same
 * outcome a back-key release produces there.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

public class ExitConfirmClick implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogHelper.DialogCallback callback;

    public ExitConfirmClick(DialogHelper helper, AlertDialog d, DialogHelper.DialogCallback cb) {
        this.dialog = d;
        this.callback = cb;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
