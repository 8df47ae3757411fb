/*
 * Share button of the copy/share dialog: it dismisses the dialog, then hands onShare the same text
 * the dialog displays, captured when the dialog was built.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogHelper.TextActionCallback callback;
    public final String text;

    public ShareClickListener(DialogHelper helper, AlertDialog d, DialogHelper.TextActionCallback cb, String s) {
        this.dialog = d;
        this.callback = cb;
        this.text = s;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onShare(text);
        }
    }
}
