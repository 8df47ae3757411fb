// Stand-in for Play Billing's getBuyIntentExtraParams service call, under the obfuscated name
// BillingClientLifecycle calls. No Play Store billing service exists here, so it answers
// "billing unavailable".
package r2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class w_2 implements Callable {
    /** The request's arguments would go to the service, which is absent here. */
    public w_2(b_2 client, int apiVersion, String productId, String productType, g_2 params, Bundle extraParams) {
    }

    @Override
    public Object call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", u_2.c.b);
        response.putString("DEBUG_MESSAGE", u_2.c.c);
        return response;
    }
}
