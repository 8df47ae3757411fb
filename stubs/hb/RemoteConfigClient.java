// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under its obfuscated name (Firebase can't be had here):
// the internals the inlined fetch uses, the fetch handler and the executor. The public stand-in
// com.google.firebase.remoteconfig.FirebaseRemoteConfig is this same object and serves the values (the defaults).
package hb;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import ea.NoOpContinuation;

public class RemoteConfigClient {
    public final com.google.firebase.remoteconfig.internal.a_2 fetchHandler;
    /**
     * This runs continuations at once on the calling thread, where Firebase uses a background
     * executor.
     */
    public final Executor executor = NoOpContinuation.INSTANCE;

    protected RemoteConfigClient(Context context) {
        this.fetchHandler = new com.google.firebase.remoteconfig.internal.a_2(context);
    }

    /** Nothing fetched is waiting (a fetch needs the network), so nothing new is activated: the defaults stay. */
    public Task<Boolean> activate() {
        return Tasks.forResult(Boolean.FALSE);
    }
}
