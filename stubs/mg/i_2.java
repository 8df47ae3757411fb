// Stand-in for Play Billing's internal event logger, under the obfuscated name
// BillingClientLifecycle calls: entries go to Logcat.
package mg;

import android.util.Log;

import com.google.android.gms.internal.play_billing.u1_2;

public final class i_2 {
    /** A failed operation. */
    public void r(u1_2 entry) {
        Log.w("BillingClient", "failed: " + entry);
    }

    /** A successful operation. */
    public void s(u1_2 entry) {
        Log.d("BillingClient", "done: " + entry);
    }
}
