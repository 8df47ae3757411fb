// Stand-in for Play Billing's QueryProductDetailsParams, under the obfuscated name
// BillingClientLifecycle calls. Play Billing can't be had here.
package ld;

public final class c_2 {
    /** The product list. */
    public final Object a;

    public c_2(b_2 builder) {
        this.a = builder.x;
    }
}
