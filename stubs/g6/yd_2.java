// Stand-in for Play Billing's log-entry factory, under the obfuscated name BillingClientLifecycle
// calls. Play Billing can't be had here.
package g6;

import com.google.android.gms.internal.play_billing.u1_2;

import r2.h_2;

public final class yd_2 {
    /** A failure entry: reason code, operation, result. */
    public static u1_2 k(int reason, int operation, h_2 result) {
        return new u1_2(reason, operation, result);
    }

    /** A success entry for the operation. */
    public static u1_2 o(int operation) {
        return new u1_2(0, operation, null);
    }
}
