// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder, under the
// obfuscated name BillingClientLifecycle calls. Play Billing can't be had here.
package r2;

public final class f_2 {
    /** Replacement (proration) modes. */
    public int a;
    public int b;
    /** Set on the builder every BillingFlowParams.Builder starts with: no update needed. */
    public boolean c;
    /** Old purchase token. */
    public String d;
    /** Original external transaction id. */
    public String e;
}
