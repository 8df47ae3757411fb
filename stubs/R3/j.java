// Stand-in for Play Core's service connection under its obfuscated name (Play Core can't be had here). It would bind
// the Play Store's review service; Q3.f_2 never makes one here (no Play Store). Fields: b the logger, e the pending
// completion sources, f their lock, k the count of users; a() the connection's handler.
package R3;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class j {
    public final F0.a_2 b = new F0.a_2("ReviewService");
    public final Set<Object> e = new HashSet<>();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
