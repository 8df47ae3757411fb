// Stand-in for a RateThisApp-style rating prompt library under its obfuscated name d.k.a.g_2 (the
// library can't be had here). init keeps the configuration: the prompt is due after installDays
// days and launchTimes launches.
package d.k.a;

import android.util.Log;

public final class g_2 {
    public static a_2 config = new a_2(7, 10);

    private g_2() {
    }

    /** init(Config) */
    public static void a(a_2 newConfig) {
        config = newConfig;
        Log.i("RateThisApp", "prompt after " + newConfig.installDays + " days and " + newConfig.launchTimes + " launches");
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
