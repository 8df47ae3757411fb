/*
 * A click listener whose action is picked by type. Only type 1 has a body here, so a click with
 * any other type does nothing.
 */
package oe;

import android.app.AlertDialog;
import android.view.View;

import ve.AlertHelper;

/**
 * Case 1: the exit dialog's Cancel button: dismisses the dialog, then reports the secondary click. (Case 0, the "more"
 * sheet's History row, is app.recognize.MainFirstDialogClickListener.)
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final int type;
    private final AlertDialog dialog;
    private final AlertHelper.Listener listener;

    public ButtonClickListener(int type, AlertDialog dialog, AlertHelper.Listener listener) {
        this.type = type;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 1:
                // Dismissing first means the dialog is already gone by the time onSecondaryClick
                // runs.
                dialog.dismiss();
                listener.onSecondaryClick();
                break;
        }
    }
}
