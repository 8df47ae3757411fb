// Stand-in for Play Billing's broadcast manager (R8-merged, hence Object fields), under the
// obfuscated name BillingClientLifecycle calls. Play Billing can't be had here.
package ld;

import android.content.Context;

import r2.v_2;

public final class a_2 {
    /** Context. */
    public final Object x;
    /** The PURCHASES_UPDATED receiver. */
    public Object y;

    public a_2(Context context) {
        this.x = context;
    }

    /** Unregisters the receiver if it was registered. */
    public void w() {
        v_2 receiver = (v_2) y;
        if (receiver.c) {
            ((Context) x).unregisterReceiver(receiver);
            receiver.c = false;
        }
    }
}
