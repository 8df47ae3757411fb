// Stand-in for the anjlab in-app billing v3 library's BillingProcessor (com.anjlab.android.iab.v3),
// which cannot be had here. Kept under the obfuscated names the app calls: d_2 = BillingProcessor,
// d_2.b_2 = IBillingHandler, m = TransactionDetails.
package d.c.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Play's billing service is not on this host, so the processor never initializes: it reports the
 * failed bind to its handler, owns nothing and starts no purchase.
 */
public class d_2 {
    /** IBillingHandler: a() initialized, a(int, Throwable) error, a(String, m) purchased, b() history restored. */
    public interface b_2 {
        void a();

        void a(int errorCode, Throwable error);

        void a(String productId, m details);

        void b();
    }

    /** The library's local cache of owned ids; d() = getContents(). */
    public static class BillingCache {
        /**
         * This list is never filled here, so c and d always answer false. The library keeps its
         * caches in SharedPreferences, where they survive restarts.
         */
        private final List<String> ids = new ArrayList<>();

        public List<String> d() {
            return new ArrayList<>(ids);
        }
    }

    /** The bound billing service (null while unbound). */
    public interface BillingService {
        int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;
    }

    static final String BILLING_INTENT = "com.android.vending.billing.InAppBillingService.BIND";
    static final int BILLING_ERROR_BIND_PLAY_STORE_FAILED = 113;

    /** owned one-time products */
    public final BillingCache g = new BillingCache();
    /** owned subscriptions */
    public final BillingCache h = new BillingCache();
    /** one-time purchases known to be supported */
    public boolean k;
    public BillingService d_4;
    /** the app's package name */
    public final String e;

    public d_2(Context context, String licenseKey, b_2 handler) {
        this.e = context.getPackageName();
        // The service is only looked up and never bound, so when it exists the handler hears
        // nothing and e() stays false. The library binds here and reports initialization once
        // connected.
        if (!a(context)) {
            if (handler != null) handler.a(BILLING_ERROR_BIND_PLAY_STORE_FAILED, null);
        }
    }

    /** isIabServiceAvailable: does any installed app offer Play's billing service? */
    public static boolean a(Context context) {
        Intent intent = new Intent(BILLING_INTENT).setPackage("com.android.vending");
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    /** isInitialized: never, without the service. */
    public boolean e() {
        return false;
    }

    /** loadOwnedPurchasesFromGoogle: needs the service, so it fails here. */
    public boolean f() {
        return false;
    }

    /** isPurchased */
    public boolean c(String productId) {
        return g.ids.contains(productId);
    }

    /** isSubscribed */
    public boolean d(String productId) {
        return h.ids.contains(productId);
    }

    /** getPurchaseTransactionDetails from the given cache; null when not owned. */
    public m a(String productId, BillingCache cache) {
        return cache.ids.contains(productId) ? new m(cache == h) : null;
    }

    /** purchase / subscribe: without the service no flow starts. */
    public boolean a(Activity activity, List<String> oldProductIds, String productId, String type, String payload) {
        return false;
    }

    /** handleActivityResult: only results of its own purchase flow are consumed; none runs here. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
