/*
 * Set as a dialog's OnCancelListener: on cancel it dismisses the stored dialog rather than the
 * interface passed in, then calls onSecondaryClick.
 */
package ve;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The exit dialog cancelled (a touch outside it): dismisses it and reports the secondary click.
 */
public final class ExitCancelListener implements DialogInterface.OnCancelListener {
    private final AlertDialog dialog;
    private final AlertHelper.Listener listener;

    public ExitCancelListener(AlertDialog dialog, AlertHelper.Listener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface unused) {
        dialog.dismiss();
        listener.onSecondaryClick();
    }
}
