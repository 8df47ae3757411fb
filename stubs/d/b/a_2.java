// Stand-in for an unidentified third-party SDK under its obfuscated name d.b.a_2, which the
// Application starts with b(context) before the database set-up and a(context) after it. The SDK
// can't be had here: the stand-in logs the two steps to Logcat.
package d.b;

import android.content.Context;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void b(Context context) {
        Log.i("Sdk", "prepared for " + context.getPackageName());
    }

    public static void a(Context context) {
        Log.i("Sdk", "started for " + context.getPackageName());
    }
}
