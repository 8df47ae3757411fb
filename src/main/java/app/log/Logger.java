/*
 * Static wrapper over android.util.Log, gated by the enabled flag. The flag starts false, so
 * nothing is logged until a caller sets it; debugFormat derives its tag from the calling class.
 */
package app.log;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Logger {
    /**
     * Matches trailing anonymous-class suffixes such as "$1" or "$2$1" at the end of a class name.
     */
    public static final Pattern CLASS_SUFFIX_PATTERN = Pattern.compile("(\\$\\d+)+$");
    public static boolean enabled;

    public static void debug(final String tag, final String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static void debugFormat(final String message, Object... args) {
        if (enabled) {
            // Use the simple name of the calling class as the log tag.
            final StackTraceElement[] stackTrace = new Throwable().getStackTrace();

            if (stackTrace.length <= 1) {
                throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
            }

            // Element 0 is debugFormat itself; element 1 is the method that called it.
            String tag = stackTrace[1].getClassName();
            Matcher m = CLASS_SUFFIX_PATTERN.matcher(tag);

            if (m.find()) {
                tag = m.replaceAll("");
            }

            // Keeps the simple name: "app.ui.MainActivity$1" loses "$1" above and then becomes
            // "MainActivity" here.
            tag = tag.substring(tag.lastIndexOf('.') + 1);

            // Cuts the tag to 23 characters, the tag length limit on older Android releases.
            if (tag.length() > 23) {
                tag = tag.substring(0, 23);
            }

            // String.format uses the default locale and throws IllegalFormatException when args
            // don't fit the message's specifiers.
            Log.d(tag, String.format(message, args));
        }
    }

    public static void error(final String tag, final String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }

    static {
        enabled = false;
    }
}
