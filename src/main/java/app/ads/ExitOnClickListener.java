/*
 * Dialog button handler that ends the app.
 */
package app.ads;

import android.content.DialogInterface;

/**
 * OK of the root warning: the app does not run on a modified OS, so it ends its own process.
 */
public class ExitOnClickListener implements DialogInterface.OnClickListener {
    public ExitOnClickListener(RootDetector detector) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Killing its own pid ends the whole process at once, so no activity lifecycle callbacks
        // follow; this is why the dismiss comes first.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
