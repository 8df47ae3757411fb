// Stand-in for Firebase Remote Config's ConfigFetchHandler under its obfuscated name (Firebase can't be had here): g
// its metadata, h its custom headers (none), e the cache of fetched values (empty), c its executor, i the default
// minimum fetch interval in seconds. A fetch asks the Remote Config backend, which can't be reached here (no network),
// so it fails and the values stay the defaults.
package Z4;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import l3.n_2;

public final class i_2 {
    public static final long i = 12 * 60 * 60;
    public final m_2 g;
    public final Map<String, String> h = new HashMap<>();
    public final Cache e = new Cache();
    public final Executor c = t4.i_2.INSTANCE;

    public i_2(Context context) {
        this.g = new m_2(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    Task<Void> fetch(long minimumInterval, Map<?, ?> headers) {
        return Tasks.forException(new IOException("Remote Config fetch " + headers + " (minimum interval " + minimumInterval + " s) failed: no network"));
    }

    /** The fetched values' cache; nothing is ever fetched here. */
    public static final class Cache {
        public n_2 b() {
            return new n_2(Tasks.forResult(null));
        }
    }
}
