/*
 * An n_2 callback whose body is picked by type. Only type 19 has a body, so any other type ignores
 * the answer.
 */
package p0;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import r2.h_2;
import r2.m_2;
import r2.n_2;

import solmenia.app.triplens.billing.BillingClientLifecycle;

import te.PurchaseUpdatedEvent;

/**
 * Lambdas merged into one class; the case number picks the body. Case 19: the product details
 * answer of BillingClientLifecycle.queryProductDetails, kept in productDetailsCache by product id.
 */
public final class b_2 implements n_2 {
    public final int type;
    public final Object target;

    public b_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void b(h_2 billingResult, List productDetailsList) {
        switch (type) {
            case 19:
                // A non-zero b or an empty list leaves the cache unchanged and posts no event, so
                // the upgrade screen is not redrawn.
                if (billingResult.b != 0 || productDetailsList.isEmpty()) {
                    return;
                }
                BillingClientLifecycle lifecycle = (BillingClientLifecycle) target;
                // This is the same lock that ContinueClickListener takes to read, so a click never
                // sees the cache half filled.
                synchronized (lifecycle.productDetailsCache) {
                    for (Object item : productDetailsList) {
                        m_2 details = (m_2) item;
                        // Each details object is stored under its own c field.
                        lifecycle.productDetailsCache.put(details.c, details);
                    }
                }
                // the upgrade screen shows the prices on this event
                EventBus.getDefault().post(new PurchaseUpdatedEvent());
                break;
        }
    }
}
