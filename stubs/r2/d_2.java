// Stand-in for Play Billing's BillingFlowParams.Builder (R8-merged, hence Object fields), under the
// obfuscated name BillingClientLifecycle calls. Play Billing can't be had here.
package r2;

public final class d_2 {
    /** Obfuscated account id. */
    public Object b;
    /** Obfuscated profile id. */
    public Object x;
    /** Offer personalized. */
    public boolean y;
    /** ProductDetailsParams list. */
    public Object z;
    /** SkuDetails list. */
    public Object C;
    /** SubscriptionUpdateParams.Builder. */
    public Object D;

    public d_2(int unused) {
        f_2 updateParams = new f_2();
        updateParams.c = true;
        this.D = updateParams;
    }
}
