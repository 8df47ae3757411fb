// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails, under the obfuscated name
// BillingClientLifecycle calls. Play Billing can't be had here.
package r2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class l_2 {
    /** Offer token. */
    public final String a;
    /** Formatted price of the last pricing phase (the price after any trial). */
    public final String b;

    public l_2(JSONObject json) {
        this.a = json.optString("offerIdToken");
        JSONObject pricingPhases = json.optJSONObject("pricingPhases");
        JSONArray phases = pricingPhases != null ? pricingPhases.optJSONArray("pricingPhaseList") : null;
        // Keeps only the last phase's price, unlike Play Billing's offer, which keeps every
        // pricing phase.
        this.b = phases != null && phases.length() > 0
                ? phases.optJSONObject(phases.length() - 1).optString("formattedPrice") : "";
    }
}
