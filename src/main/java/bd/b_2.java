/*
 * Coroutine body that starts the billing client's connection; it ignores its scope and
 * continuation and completes in one step.
 */
package bd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import solmenia.app.triplens.billing.BillingClientLifecycle;

/**
 * Launched by setupBillingClient: connects the new billing client.
 */
public final class b_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The lifecycle whose client is connected; the continuation argument is not kept.
     */
    public final BillingClientLifecycle lifecycle;

    public b_2(BillingClientLifecycle lifecycle, Continuation continuation) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        lifecycle.startConnection();
        // Returns Unit right away, because the body never suspends.
        return Unit.INSTANCE;
    }
}
