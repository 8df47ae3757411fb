/*
 * Shows a long toast with the error's localized message, using the purchase listener's activity as
 * context; it is a Runnable so it can be posted to a looper thread.
 */
package app.recognize;

import android.widget.Toast;

public class ErrorToastTask implements Runnable {
    public final Throwable error;
    public final PurchaseListener owner;

    public ErrorToastTask(PurchaseListener owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }
}
