package app.translate.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import solmenia.app.triplens.fragment.BottomSheetObjectsFragment;

/** Back on the objects sheet closes it as its close button does (the host hears onDismiss). */
public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BottomSheetObjectsFragment fragment;

    public BackKeyListener(BottomSheetObjectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // For back, the down event is also consumed so the dialog does not cancel itself, and only
        // the up event closes the sheet; other keys return false and pass on.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        // The listener may be null; the sheet is dismissed either way.
        if (fragment.listener != null) {
            fragment.listener.onDismiss();
        }
        fragment.dismiss();
        return true;
    }
}
