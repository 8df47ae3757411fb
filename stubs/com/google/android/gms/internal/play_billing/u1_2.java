// Stand-in for Play Billing's log entry, under the obfuscated name BillingClientLifecycle calls.
// Play Billing can't be had here.
package com.google.android.gms.internal.play_billing;

import r2.h_2;

public final class u1_2 {
    private final int reason;
    private final int operation;
    private final h_2 result;

    public u1_2(int reason, int operation, h_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "operation " + operation + ", reason " + reason
                + (result != null ? ", response " + result.b + " " + result.c : "");
    }
}
