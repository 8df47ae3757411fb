// Stand-in for Firebase Remote Config's fetch metadata under its obfuscated name (Firebase can't be had here): its
// settings are kept in SharedPreferences (a).
package Z4;

import android.content.SharedPreferences;

public final class m_2 {
    public final SharedPreferences a;

    public m_2(SharedPreferences a) {
        this.a = a;
    }
}
