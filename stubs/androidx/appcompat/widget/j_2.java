// Stand-in for Play Billing's Runnables (R8-merged into this package), under the obfuscated name
// BillingClientLifecycle calls: case 11 tells a product-details listener its query timed out,
// case 15 hands a launch result to the purchases listener.
package androidx.appcompat.widget;

import java.util.ArrayList;

import r2.b_2;
import r2.h_2;
import r2.n_2;
import r2.u_2;

public final class j_2 implements Runnable {
    private final b_2 client;
    private final Object target;
    private final int type;

    public j_2(b_2 client, Object target, int type) {
        this.client = client;
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 11:
                ((n_2) target).b(u_2.k, new ArrayList());
                break;
            case 15:
                client.j.i((h_2) target, null);
                break;
        }
    }
}
