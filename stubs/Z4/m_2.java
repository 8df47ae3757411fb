// Stand-in for Firebase Remote Config's fetch metadata under its obfuscated name (Firebase can't be had here): its
// settings are kept in SharedPreferences (a); a(settings) keeps new settings.
package Z4;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class m_2 {
    public final SharedPreferences a;

    public m_2(SharedPreferences a) {
        this.a = a;
    }

    public void a(FirebaseRemoteConfigSettings settings) {
        a.edit().putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds()).apply();
    }
}
