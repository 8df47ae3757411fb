// Stand-in for androidx.multidex.MultiDex under its obfuscated name (not served on Maven Central): b(context) is
// install(context), which has nothing to do on API 21 and later, where the runtime loads every dex file itself.
package b.s;

import android.content.Context;

public class a_2 {
    public static void b(Context context) {
    }
}
