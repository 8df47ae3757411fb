// Stand-in for Play Billing's service connection, under the obfuscated name BillingClientLifecycle
// calls. No Play Store billing service exists here: a connection that comes up anyway is reported
// as "billing unavailable".
package r2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class t_2 implements ServiceConnection {
    public final Object b = new Object();
    /** Set once the connection was ended. */
    public boolean x;
    /** The listener told about the connection. */
    public c_2 y;
    private final b_2 client;

    public t_2(b_2 client, c_2 listener) {
        this.client = client;
        this.y = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        c_2 listener;
        synchronized (b) {
            listener = x ? null : y;
        }
        // Drops the binder and reports code 3, unlike Play Billing, which keeps the binder and
        // checks the service's billing support.
        client.a = 0;
        if (listener != null) {
            listener.h(u_2.c);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a = 0;
    }
}
