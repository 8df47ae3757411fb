/*
 * Back-key handler for the resume dialog: when the back key is released, it dismisses the dialog
 * and reports onCancel.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class ResumeBackKeyListener implements DialogInterface.OnKeyListener {
    public final AlertDialog dialog;
    public final DialogHelper.DialogCallback callback;

    public ResumeBackKeyListener(DialogHelper helper, AlertDialog d, DialogHelper.DialogCallback cb) {
        this.dialog = d;
        this.callback = cb;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        }

        // Returns true for every key and action, so the key-down is swallowed too and the dialog's
        // own back handling never runs.
        return true;
    }
}
