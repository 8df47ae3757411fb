// Stand-in for Firebase's FirebaseApp under its obfuscated name, as the inlined Crashlytics call uses it (Firebase
// can't be had here): the app's components, of which Crashlytics is the one asked for.
package w9;

import java.util.HashMap;
import java.util.Map;

import fa.Crashlytics;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public final Map<Class<?>, Object> components = new HashMap<>();

    private CrashReporter() {
        components.put(Crashlytics.class, new Crashlytics());
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    /** The default app is never deleted here. */
    public void checkNotDeleted() {
    }
}
