// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (R8-merged into this
// package), under the obfuscated name BillingClientLifecycle calls.
package androidx.activity.result;

public final class h_2 {
    /** Replacement modes. */
    public int x;
    public int y;
    /** Old purchase token. */
    public Object z;
    /** Original external transaction id. */
    public Object C;

    public h_2(Object unused) {
    }

    public int c() {
        return x;
    }

    public int e() {
        return y;
    }
}
