// Stand-in for Firebase Remote Config's ConfigFetchHandler under its obfuscated name (Firebase can't be had here): g its
// metadata (settings kept in SharedPreferences), e the cache of fetched values (empty), c its executor, i the default
// minimum fetch interval in seconds. A fetch asks the Remote Config backend, which can't be reached here (no network),
// so it fails and the values stay the defaults.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Executor;

import ea.NoOpContinuation;

public final class a_2 {
    public static final long i = 12 * 60 * 60;
    public final Z4.m_2 g;
    public final Cache e = new Cache();
    public final Executor c = NoOpContinuation.INSTANCE;

    public a_2(Context context) {
        this.g = new Z4.m_2(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    public Task<Void> fetch(long minimumInterval) {
        // Fails even when online and ignores the interval, where Firebase asks its backend unless
        // cached values are newer than that interval.
        return Tasks.forException(new IOException("Remote Config fetch (minimum interval " + minimumInterval
                + " s) failed: no network"));
    }

    /** The fetched values' cache; nothing is ever fetched here. */
    public static final class Cache {
        public Task<Void> b() {
            return Tasks.forResult(null);
        }
    }
}
