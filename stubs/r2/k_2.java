// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (the type of
// r2.m_2.a()). Play Billing can't be had here.
package r2;

import org.json.JSONObject;

public final class k_2 {
    /** Formatted price. */
    public final String a;
    /** Offer token. */
    public final String b;

    public k_2(JSONObject json) {
        this.a = json.optString("formattedPrice");
        this.b = json.optString("offerIdToken");
    }
}
