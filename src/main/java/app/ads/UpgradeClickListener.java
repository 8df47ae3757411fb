/*
 * Upgrade button of the upgrade dialog: it dismisses the dialog, then reports onConfirm. It is the
 * only control in that dialog that reaches the callback.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

public class UpgradeClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogHelper.DialogCallback callback;

    public UpgradeClickListener(DialogHelper helper, AlertDialog d, DialogHelper.DialogCallback cb) {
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
