// Stand-in for Play Billing's QueryProductDetailsParams.Builder (R8-merged), under the obfuscated
// name BillingClientLifecycle calls. Play Billing can't be had here.
package ld;

public final class b_2 {
    /** The product list. */
    public Object x;

    public b_2(int unused, int unused2) {
    }
}
