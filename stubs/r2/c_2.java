// Stand-in for Play Billing's BillingClientStateListener, under the obfuscated name
// BillingClientLifecycle implements. Play Billing can't be had here.
package r2;

public interface c_2 {
    /** onBillingSetupFinished. */
    void h(h_2 billingResult);
}
