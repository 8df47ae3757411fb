/*
 * Provides the process-wide BillingClientLifecycle, creating it once on demand and attaching it to
 * the process lifecycle.
 */
package b6;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import solmenia.app.triplens.billing.BillingClientLifecycle;

/**
 * Companion objects merged into one class; the case number picks the owner. Case 18:
 * BillingClientLifecycle's companion.
 */
public final class hi {
    /**
     * The case number chosen at construction; getInstance is the body for case 18.
     */
    public final int type;

    public hi(int type, int unused) {
        this.type = type;
    }

    /**
     * Case 18: the one BillingClientLifecycle of the process. The process is up when it is first
     * asked for, so its onCreate (setting the billing client up) runs then.
     */
    public BillingClientLifecycle getInstance(Application application) {
        BillingClientLifecycle lifecycle = BillingClientLifecycle.instance;
        // Fast path: once the instance exists, callers return it without taking the lock.
        if (lifecycle == null) {
            synchronized (this) {
                // Read again under the lock, so a thread that waited behind another creator
                // returns that creator's instance instead of making a second one.
                lifecycle = BillingClientLifecycle.instance;
                if (lifecycle == null) {
                    lifecycle = new BillingClientLifecycle(application);
                    BillingClientLifecycle.instance = lifecycle;
                    // Creation and registration both happen inside the lock, so onCreate runs once
                    // for the instance that gets stored.
                    lifecycle.onCreate(ProcessLifecycleOwner.get());
                }
            }
        }
        return lifecycle;
    }
}
