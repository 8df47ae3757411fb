// Stand-in for a RateThisApp-style rating prompt library under its obfuscated name d.k.a.g_2 (the
// library can't be had here). init logs the configuration: the prompt would be due after
// installDays days and launchTimes launches (the app never asks to show it).
package d.k.a;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    /** init(Config) */
    public static void a(a_2 config) {
        Log.i("RateThisApp", "prompt after " + config.installDays + " days and " + config.launchTimes + " launches");
    }

    /** Config(installDays, launchTimes) */
    public static final class a_2 {
        public final int installDays;
        public final int launchTimes;

        public a_2(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }
}
