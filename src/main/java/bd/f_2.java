/*
 * Gathers owned purchases in two chained queries, one-time products first and then subscriptions,
 * and hands their union to processPurchases. Any failed step ends the chain before that hand-off.
 * Restore requests get a toast either way: here for a failure, in processPurchases for a result.
 */
package bd;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import camera.translator.realtime.R;

import solmenia.app.triplens.billing.BillingClientLifecycle;

/**
 * Launched by queryPurchases: asks the billing client for the owned one-time products and
 * subscriptions and hands them to processPurchases. A failed query changes nothing; when the user
 * asked (restore), it says that nothing was restored.
 */
public final class f_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingClientLifecycle lifecycle;
    /**
     * True for a user restore; it decides whether failures and results are announced.
     */
    public final boolean userAsked;

    public f_2(BillingClientLifecycle lifecycle, boolean userAsked, Continuation continuation) {
        this.lifecycle = lifecycle;
        this.userAsked = userAsked;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // If there is no client, or a() returns false, nothing is queried.
        r2.b_2 client = lifecycle.billingClient;
        if (client == null || !client.a()) {
            failed();
            return Unit.INSTANCE;
        }
        // Both callbacks fill this set. The subscription query starts only inside the first
        // callback, so the one-time purchases are already in the set when subscriptions are added.
        HashSet<Purchase> owned = new HashSet<>();
        client.queryPurchasesAsync("inapp", (inappResult, inappPurchases) -> {
            // A nonzero b ends the chain here, and subscriptions are not queried.
            if (inappResult.b != 0) {
                failed();
                return;
            }
            owned.addAll(inappPurchases);
            client.queryPurchasesAsync("subs", (subsResult, subsPurchases) -> {
                if (subsResult.b != 0) {
                    failed();
                    return;
                }
                owned.addAll(subsPurchases);
                // Reached only when both queries succeeded; the HashSet keeps a single copy of any
                // equal purchase returned twice.
                lifecycle.processPurchases(owned, userAsked);
            });
        });
        return Unit.INSTANCE;
    }

    private void failed() {
        if (userAsked) {
            // Posted to the main looper, so the toast is made on the UI thread whichever thread
            // reports the failure.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(lifecycle.application,
                    R.string.toast_restore_error, Toast.LENGTH_SHORT).show());
        }
    }
}
