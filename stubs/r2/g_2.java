// Stand-in for Play Billing's BillingFlowParams (R8-merged, hence Object fields), under the
// obfuscated name BillingClientLifecycle calls. Play Billing can't be had here.
package r2;

public final class g_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    /** SubscriptionUpdateParams. */
    public Object e;
    /** ProductDetailsParams (immutable list). */
    public Object f;
    /** SkuDetails list. */
    public Object g;

    public g_2(int unused) {
    }
}
