// Stand-in for the iterator of the empty immutable list shaded into Play Billing, under the
// obfuscated name BillingClientLifecycle calls. Play Billing can't be had here.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class p2_2 implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
