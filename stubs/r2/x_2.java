// Stand-in for Play Billing's service calls merged by R8 into one Callable (case 1: query product
// details, case 3: the legacy buy intent), under the obfuscated name BillingClientLifecycle calls.
// No Play Store billing service exists here, so each call answers "billing unavailable".
package r2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class x_2 implements Callable {
    private final Object second;
    private final int type;

    /** first (the query params, or the product id) would go to the service, which is absent here. */
    public x_2(b_2 client, Object first, Object second, int type) {
        this.second = second;
        this.type = type;
    }

    @Override
    public Object call() {
        switch (type) {
            case 1:
                // second = the ProductDetailsResponseListener
                ((n_2) second).b(u_2.c, new ArrayList());
                return null;
            case 3:
            default:
                Bundle response = new Bundle();
                response.putInt("RESPONSE_CODE", u_2.c.b);
                response.putString("DEBUG_MESSAGE", u_2.c.c);
                return response;
        }
    }
}
