// Stand-in for the empty immutable list shaded into Play Billing, under the obfuscated name
// BillingClientLifecycle calls. Play Billing can't be had here.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class b_2 {
    public static final r2_2 C = r2_2.v(Collections.emptyList());
}
