/*
 * Turns a set of purchases into the app's premium flag and spreads it to every holder of that
 * state. The scan runs in the coroutine. All updates are posted to the main looper in one block,
 * so the stored flag, the LiveData, the toggle listeners and the event bus change together, in
 * that order.
 */
package bd;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.ads.AdSettings;
import app.hub.ToggleHub;
import app.listener.ToggleListener;

import com.android.billingclient.api.Purchase;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

import camera.translator.realtime.R;

import solmenia.app.triplens.billing.BillingClientLifecycle;

import te.PurchaseUpdatedEvent;

/**
 * Launched by processPurchases: the premium decision. Premium = one of the app's products is
 * bought (not pending). On the main thread it is stored as the premium flag (AdSettings), set on
 * isSubscriptionActive, broadcast through ToggleHub and posted as a PurchaseUpdatedEvent; when the
 * user asked (restore), a toast tells the outcome.
 */
public final class e_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * A raw Set of Purchase objects; each element is cast when it is read.
     */
    public final Set purchases;
    public final BillingClientLifecycle lifecycle;
    public final boolean userAsked;

    public e_2(Set purchases, BillingClientLifecycle lifecycle, boolean userAsked, Continuation continuation) {
        this.purchases = purchases;
        this.lifecycle = lifecycle;
        this.userAsked = userAsked;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Starts false, so an empty set yields non-premium.
        boolean owned = false;
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // Pending purchases and those in an unspecified state are skipped, so a purchase still
            // awaiting payment grants nothing yet.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // A purchase counts if any of its products is in either id list; a match is never
            // undone, so one owned product is enough.
            for (String product : purchase.getProducts()) {
                if (BillingClientLifecycle.ONE_TIME_PRODUCT_IDS.contains(product)
                        || BillingClientLifecycle.SUBSCRIPTION_PRODUCT_IDS.contains(product)) {
                    owned = true;
                }
            }
        }
        // Copied into a variable the lambda can capture, because owned is reassigned inside the
        // loop.
        boolean premium = owned;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdSettings.getInstance().setEnabled(premium);
            // LiveData.setValue must run on the main thread, and posting to the main looper
            // ensures that.
            lifecycle.isSubscriptionActive.setValue(premium);
            ToggleHub hub = ToggleHub.getInstance();
            // The hub's flag is set before its listeners run, so a listener that reads hub.enabled
            // sees the new value.
            hub.enabled = premium;
            for (ToggleListener listener : hub.listeners)
                listener.onToggled(premium);
            EventBus.getDefault().post(new PurchaseUpdatedEvent());
            if (userAsked) {
                // When the user asked, an empty or all-pending set is reported as a restore error.
                Toast.makeText(lifecycle.application, premium ? R.string.toast_restored : R.string.toast_restore_error,
                        Toast.LENGTH_SHORT).show();
            }
        });
        return Unit.INSTANCE;
    }
}
