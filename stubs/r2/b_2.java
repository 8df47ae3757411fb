// Stand-in for Play Billing's BillingClientImpl, under the obfuscated names BillingClientLifecycle
// calls (most of its connection and purchase code is inlined there and runs as written). No Play
// Store billing service exists here, so the client never becomes ready: setup reports "billing
// unavailable", and queries answer with nothing owned.
package r2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class b_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    /** Library version sent to the service. */
    public final String b = "6.0.1";
    /** Main-thread handler. */
    public final Handler c;
    /** Holds the PURCHASES_UPDATED receiver. */
    public final ld.a_2 d;
    public final Context e;
    public final mg.i_2 f;
    /** The bound billing service (none here). */
    public Object g;
    public t_2 h;
    /** Feature flags the bound service would report. */
    public boolean i, k, m, n, o, p, s;
    /** Pending purchases enabled. */
    public boolean l = true;
    public ExecutorService t;
    /** The purchases listener. */
    public final o_2 j;

    public b_2(Context context, o_2 listener) {
        this.e = context;
        this.j = listener;
        this.c = new Handler(Looper.getMainLooper());
        this.f = new mg.i_2();
        ld.a_2 receiverManager = new ld.a_2(context);
        receiverManager.y = new v_2(receiverManager);
        this.d = receiverManager;
    }

    /** isReady(). */
    public boolean a() {
        return a == 2 && g != null && h != null;
    }

    /** The handler results are posted on: the caller's looper, else the main one. */
    public Handler b() {
        Looper looper = Looper.myLooper();
        return looper == null ? c : new Handler(looper);
    }

    /** The result when a call could not be scheduled. */
    public h_2 c() {
        return (a == 0 || a == 3) ? u_2.j : u_2.c;
    }

    /** Runs the call on the client's executor; after the timeout it is cancelled and onTimeout runs. */
    public Future e(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            if (t == null) {
                t = Executors.newCachedThreadPool();
            }
            Future future = t.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, timeoutMillis);
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    /** queryPurchasesAsync (public name: the app file names none for it). Nothing is owned here. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        // Answers at once on the calling thread with an empty list and the not-ready result of
        // c(), unlike Play Billing, which asks the Play Store and calls back with the owned
        // purchases.
        listener.onQueryPurchasesResponse(c(), new ArrayList<>());
    }
}
