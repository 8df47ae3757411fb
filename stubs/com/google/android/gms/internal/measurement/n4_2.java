// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (R8-merged into this
// package, hence Object fields), under the obfuscated name BillingClientLifecycle calls.
package com.google.android.gms.internal.measurement;

public final class n4_2 {
    /** ProductDetails. */
    public Object x;
    /** Offer token. */
    public Object y;

    public n4_2(Object unused) {
    }
}
