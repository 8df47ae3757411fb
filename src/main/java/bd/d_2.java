/*
 * Coroutine body run after a successful billing setup; it issues three queries in a fixed order
 * and never suspends.
 */
package bd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import solmenia.app.triplens.billing.BillingClientLifecycle;

/**
 * Launched when billing setup succeeds: asks for the product details (one-time, then
 * subscriptions) and for the purchases the user owns.
 */
public final class d_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingClientLifecycle lifecycle;

    public d_2(BillingClientLifecycle lifecycle, Continuation continuation) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // "inapp" and "subs" are the Play Billing product types, and each is paired with its own
        // id list.
        BillingClientLifecycle.queryProductDetails(lifecycle, "inapp", BillingClientLifecycle.ONE_TIME_PRODUCT_IDS);
        BillingClientLifecycle.queryProductDetails(lifecycle, "subs", BillingClientLifecycle.SUBSCRIPTION_PRODUCT_IDS);
        // false marks this query as not requested by the user, so neither a failure nor the result
        // shows a restore toast.
        lifecycle.queryPurchases(false);
        return Unit.INSTANCE;
    }
}
