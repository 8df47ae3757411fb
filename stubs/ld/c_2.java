// Stand-in for Play Billing's QueryProductDetailsParams, under the obfuscated name
// BillingClientLifecycle calls. Play Billing can't be had here.
package ld;

public final class c_2 {
    /** Built from the builder's product list, which only the service (absent here) would read. */
    public c_2(b_2 builder) {
    }
}
