/*
 * Key listener for the exit dialog; the callback fires once per Back press.
 */
package ve;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * On the exit dialog, Back counts as confirming the exit (the primary click), not as cancelling. Every key is taken
 * here, so none reaches the dialog's default handling.
 */
public final class ExitKeyListener implements DialogInterface.OnKeyListener {
    private final AlertDialog dialog;
    private final AlertHelper.Listener listener;

    public ExitKeyListener(AlertDialog dialog, AlertHelper.Listener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public boolean onKey(DialogInterface unused, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP calls onPrimaryClick once rather than on both down and up.
        // Returning true for the down event as well keeps the dialog from cancelling itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            listener.onPrimaryClick();
        }
        return true;
    }
}
