// Stand-in for an R8-merged listener class under its obfuscated name (gms/Play Core can't be had here). Case 4: when a
// review request's task completes, Play Core's connection (R3.j) drops its completion source.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public final class Xj implements OnCompleteListener {
    private final Object target;
    private final int type;
    private final Object value;

    public Xj(Object target, int type, Object value) {
        this.target = target;
        this.type = type;
        this.value = value;
    }

    @Override
    public void onComplete(Task task) {
        switch (type) {
            case 4:
                R3.j connection = (R3.j) target;
                synchronized (connection.f) {
                    connection.e.remove(value);
                }
                break;
        }
    }
}
