// Stand-in for Firebase Remote Config's fetch continuation under its obfuscated name (Firebase can't be had here): once
// the cached fetch is read, asks the fetch handler for a new one.
package ib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.internal.a_2;

@SuppressWarnings("rawtypes")
public final class FetchContinuation implements Continuation {
    private final a_2 handler;
    private final long minimumInterval;

    public FetchContinuation(a_2 handler, long minimumInterval) {
        this.handler = handler;
        this.minimumInterval = minimumInterval;
    }

    @Override
    public Object then(Task cached) {
        return handler.fetch(minimumInterval);
    }
}
