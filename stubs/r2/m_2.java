// Stand-in for Play Billing's ProductDetails, under the obfuscated name BillingClientLifecycle
// calls; read from the product's JSON as the billing service sends it. Play Billing can't be had
// here (nothing sends product details, so none is ever made at run time).
package r2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final JSONObject b;
    /** Product id. */
    public final String c;
    /** Product type. */
    public final String d;
    /** Details token. */
    public final String f;
    /** Serialized doc id. */
    public final String g;
    /** Subscription offers (null for one-time products). */
    public final List h;
    private final k_2 oneTimeOffer;

    /**
     * Accepts any JSON object, unlike Play Billing's ProductDetails, which rejects an empty
     * product id or type.
     */
    public m_2(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = oneTime != null ? new k_2(oneTime) : null;
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.h = null;
        } else {
            ArrayList<l_2> list = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                list.add(new l_2(offers.getJSONObject(i)));
            }
            this.h = list;
        }
    }

    /**
     * The price the upgrade screen shows (its Kotlin `.price`): the one-time offer's, else the first
     * subscription offer's last pricing phase (the price after any trial).
     */
    public String getPrice() {
        if (oneTimeOffer != null) {
            return oneTimeOffer.a;
        }
        return h != null && !h.isEmpty() ? ((l_2) h.get(0)).b : "";
    }

    /** getOneTimePurchaseOfferDetails(). */
    public k_2 a() {
        return oneTimeOffer;
    }
}
