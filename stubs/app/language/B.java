// Stand-in for Realm Java's Realm under its obfuscated name, as the Application calls it (Realm's native core can't run
// here): a(context) is Realm.init, b(configuration) is Realm.setDefaultConfiguration of the in-memory io.realm stand-in.
package app.language;

import android.content.Context;

import io.realm.Realm;

public class B {
    public static void a(Context context) {
        Realm.init(context);
    }

    public static void b(F configuration) {
        Realm.setDefaultConfiguration(configuration.configuration);
    }
}
