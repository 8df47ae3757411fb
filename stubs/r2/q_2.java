// Stand-in for Play Billing's QueryProductDetailsParams.Product, under the obfuscated name
// BillingClientLifecycle calls. Play Billing can't be had here.
package r2;

public final class q_2 {
    /** Product type. */
    public final String b;

    public q_2(p_2 builder) {
        // Keeps only the type, unlike Play Billing's Product, which also keeps the product id.
        this.b = builder.b;
    }
}
