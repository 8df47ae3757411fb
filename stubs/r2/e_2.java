// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, under the obfuscated name
// BillingClientLifecycle calls. Play Billing can't be had here.
package r2;

import com.google.android.gms.internal.measurement.n4_2;

public final class e_2 {
    public final m_2 a;
    /** Offer token. */
    public final String b;

    /**
     * Unchecked here, unlike Play Billing, whose build requires product details.
     */
    public e_2(n4_2 builder) {
        this.a = (m_2) builder.x;
        this.b = (String) builder.y;
    }
}
