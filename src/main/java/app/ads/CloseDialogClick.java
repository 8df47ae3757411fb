/*
 * Closes its dialog and reports nothing, so the upgrade dialog's close button never reaches the
 * caller's callback.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

public class CloseDialogClick implements View.OnClickListener {
    public final AlertDialog dialog;

    public CloseDialogClick(DialogHelper helper, AlertDialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
