// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder, under the obfuscated name
// BillingClientLifecycle calls. Play Billing can't be had here.
package r2;

public final class p_2 {
    /** Product id. */
    public String a;
    /** Product type ("inapp" / "subs"). */
    public String b;
}
