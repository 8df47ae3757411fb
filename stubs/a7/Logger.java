// Stand-in for Play Core's logger under its obfuscated name (Play Core can't be had here): messages go to Logcat under
// the tag "PlayCore", each prefixed with the logger's name.
package a7;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    private final String name;

    public Logger(String name) {
        this.name = name;
    }

    public void debug(String format, Object... args) {
        Log.d("PlayCore", name + " : " + String.format(Locale.US, format, args));
    }

    public void error(String message) {
        Log.e("PlayCore", name + " : " + message);
    }
}
