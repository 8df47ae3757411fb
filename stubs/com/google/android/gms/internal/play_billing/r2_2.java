// Stand-in for the immutable list shaded into Play Billing, under the obfuscated name
// BillingClientLifecycle calls. Play Billing can't be had here.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public class r2_2 extends AbstractList<Object> {
    /** The empty list's iterator. */
    public static final p2_2 x = new p2_2();

    private final ArrayList<Object> items;

    r2_2(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    /** copyOf. */
    public static r2_2 v(Collection<?> items) {
        return new r2_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
