// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under its obfuscated name (Firebase can't be had here): its
// core and the core's controller, which records non-fatal exceptions (to Logcat here).
package fa;

import ja.CrashController;

public final class Crashlytics {
    public final Core core = new Core();

    public static final class Core {
        public final CrashController controller = new CrashController();
    }
}
