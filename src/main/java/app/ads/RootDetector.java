/*
 * Shows a non-cancelable warning dialog when the RootBeer checks report root; the dialog's OK
 * button is handled by ExitOnClickListener. The static warningShown flag limits this to one dialog
 * per process, even across instances.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

import com.scottyab.rootbeer.RootBeer;

public class RootDetector {
    public static RootDetector instance;
    public static boolean warningShown = false;

    public static RootDetector getInstance() {
        synchronized (RootDetector.class) {
            if (instance == null) {
                instance = new RootDetector();
            }
            return instance;
        }
    }

    /**
     * Shown once per process: nothing is shown once warningShown is true.
     */
    public void showRootWarning(Context ctx) {
        RootBeer checker = new RootBeer(ctx);

        // This check always runs; isRooted runs only when it returns false, because ||
        // short-circuits.
        final boolean strongCheck = checker.isRootedWithBusyBoxCheck();

        // second pass repeats the checks without the busybox lookup
        if ((strongCheck || checker.isRooted()) && !warningShown) {
            AlertDialog.Builder builder;
            // Both branches build the same builder, so the SDK level does not change the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(ctx);
            } else {
                builder = new AlertDialog.Builder(ctx);
            }

            builder.setTitle("System Requirements")
                    .setMessage("This app is only supported on unmodified versions of OS.")
                    .setPositiveButton("OK", new ExitOnClickListener(this))
                    .setCancelable(false);

            AlertDialog dialog = builder.create();
            dialog.show();
            // Setting the flag after show means later calls still run the checks but show nothing.
            warningShown = true;
        }
    }
}
