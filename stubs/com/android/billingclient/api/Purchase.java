// Stand-in for Play Billing's Purchase, read from the purchase JSON as the Play Store signs it.
// Play Billing can't be had here: nothing makes one at run time; only a test's own call may.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final JSONObject json;

    /**
     * The signature is ignored in this stub, unlike Play Billing's Purchase, which keeps it for
     * getSignature.
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    public List<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    /** The JSON's purchaseState 0 is PURCHASED, 4 PENDING. */
    public int getPurchaseState() {
        switch (json.optInt("purchaseState", 1)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 4:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }
}
