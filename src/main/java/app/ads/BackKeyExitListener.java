/*
 * Handles the back key in the exit dialog: releasing back dismisses the dialog and reports
 * onConfirm, the same outcome as pressing the exit button.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyExitListener implements DialogInterface.OnKeyListener {
    public final AlertDialog dialog;
    public final DialogHelper.DialogCallback callback;

    public BackKeyExitListener(DialogHelper helper, AlertDialog d, DialogHelper.DialogCallback cb) {
        this.dialog = d;
        this.callback = cb;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        }

        // Returns true for every key and action, so the key-down is swallowed as well and the
        // dialog's own back-to-cancel never runs.
        return true;
    }
}
