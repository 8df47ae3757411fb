// Stand-in for Play Core's logger under its obfuscated name (Play Core can't be had here): messages go to Logcat
// under the tag "PlayCore", each prefixed with the logger's name.
package F0;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    public final String x;

    public a_2(String x) {
        this.x = x;
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", d(x, format, args));
        }
    }

    public static String d(String prefix, String format, Object[] args) {
        return prefix + " : " + String.format(Locale.US, format, args);
    }
}
