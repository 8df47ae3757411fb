// Stand-in for Google Mobile Ads' logger under its obfuscated name (Google Mobile Ads can't be had here): messages go to
// Logcat under the tag "Ads", as the SDK's do.
package p6;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
