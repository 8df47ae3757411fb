/*
 * Shows a fixed long toast that confirms the upgrade, using the purchase listener's activity as
 * context.
 */
package app.recognize;

import android.widget.Toast;

public class PremiumUpgradeToastTask implements Runnable {
    public final PurchaseListener owner;

    public PremiumUpgradeToastTask(PurchaseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.activity, "You have successfully upgraded to Premium!", Toast.LENGTH_LONG).show();
    }
}
