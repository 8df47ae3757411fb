// Stand-in for Firebase Remote Config's value reader (ConfigGetParameterHandler) under its obfuscated name
// (Firebase can't be had here): c the activated values (none: nothing is fetched here), d the in-app defaults,
// a and b the patterns a boolean value is read as true and as false by.
package d.h.e.j.a;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class m {
    public static final Pattern a = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern b = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    /**
     * This map stays empty here, so every lookup falls back to d. Firebase fills the activated
     * values from the last activated fetch.
     */
    public final Map<String, String> c = new HashMap<>();
    public final Map<String, String> d;

    public m(Map<String, String> defaults) {
        this.d = defaults;
    }

    /** The value of key among values, or null when it has none. */
    public static String a(Map<String, String> values, String key) {
        return values.get(key);
    }

    /** No value of the type was found for the key: the caller uses the type's default. */
    public static void a(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
