// Stand-in for Firebase Remote Config's "activate after fetch" continuation under its obfuscated name (Firebase can't
// be had here).
package Y4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public final class b_2 implements SuccessContinuation {
    private final d_2 remoteConfig;

    public b_2(d_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object unused) {
        return remoteConfig.activate();
    }
}
