// Stand-in for Play Billing's PURCHASES_UPDATED broadcast receiver, under the obfuscated name
// BillingClientLifecycle calls. Only the Play Store sends that broadcast, and there is none here.
package r2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class v_2 extends BroadcastReceiver {
    /** Registered. */
    public boolean c;
    /** The manager holding this receiver. */
    public final ld.a_2 d;

    public v_2(ld.a_2 manager) {
        this.d = manager;
    }

    /**
     * Ignores every broadcast, unlike Play Billing's receiver, which passes purchase updates to
     * the listener.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
