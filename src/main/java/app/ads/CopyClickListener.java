/*
 * Copy button of the copy/share dialog: it dismisses the dialog, then hands onCopy the same text
 * the dialog displays. That text is captured when the dialog is built.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

public class CopyClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogHelper.TextActionCallback callback;
    public final String text;

    public CopyClickListener(DialogHelper helper, AlertDialog d, DialogHelper.TextActionCallback cb, String s) {
        this.dialog = d;
        this.callback = cb;
        this.text = s;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCopy(text);
        }
    }
}
