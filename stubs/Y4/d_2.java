// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under its obfuscated name (Firebase can't be had here),
// with the fetch handler (g) and executor (c) its inlined fetch uses. The values live in the public stand-in
// com.google.firebase.remoteconfig.FirebaseRemoteConfig (the defaults of res/xml/remote_config_defaults.xml).
package Y4;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class d_2 {
    public final Z4.i_2 g;
    public final Executor c = t4.i_2.INSTANCE;

    public d_2(Context context) {
        this.g = new Z4.i_2(context);
    }

    /** Nothing fetched is waiting (a fetch needs the network), so nothing new is activated: the defaults stay. */
    public Task<Boolean> activate() {
        return Tasks.forResult(Boolean.FALSE);
    }
}
