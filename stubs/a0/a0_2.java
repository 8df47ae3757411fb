// Stand-in for R8's throw helper on Play Billing's SkuDetails path inlined in BillingClientLifecycle
// (never reached: the list it checks stays empty). Play Billing can't be had here.
package a0;

public final class a0_2 {
    /** The caller throws right after; an unexpected SkuDetails entry gets a clear message first. */
    public static void q(Object skuDetails) {
        if (skuDetails != null) {
            throw new IllegalArgumentException("SkuDetails are not supported: " + skuDetails);
        }
    }
}
