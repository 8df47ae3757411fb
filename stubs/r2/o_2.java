// Stand-in for Play Billing's PurchasesUpdatedListener, under the obfuscated name
// BillingClientLifecycle implements. Play Billing can't be had here.
package r2;

import java.util.List;

public interface o_2 {
    /** onPurchasesUpdated. */
    void i(h_2 billingResult, List purchases);
}
