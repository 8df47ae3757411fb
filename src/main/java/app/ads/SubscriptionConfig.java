/*
 * Holds the subscription and free-tier values, starting from built-in defaults, and sets up the
 * shared Firebase Remote Config instance when first created. Until TrialConfigFetchListener
 * overwrites the fields with fetched values, the initialisers apply.
 */
package app.ads;

import camera.translator.realtime.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SubscriptionConfig {
    public static SubscriptionConfig instance;
    public boolean trialOnly = false;
    public String trialProductId = "sub.yearly.trial";
    // Free-user limits (remote config keys free_detect_limit, max_text_length, poor_country).
    public long freeDetectLimit = 5;
    public long maxTextLength = 500;
    public boolean poorCountry = false;
    public FirebaseRemoteConfig remoteConfig;

    public SubscriptionConfig() {
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.b();
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            settingsBuilder.a = false;
            settingsBuilder.c = 600;
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
            remoteConfig.i.a(settings);
            remoteConfig.a(R.xml.remote_config_defaults);
        }
    }

    /**
     * Lazily creates the single instance under the class lock, so the constructor's Remote Config
     * setup runs once per process.
     */
    public static SubscriptionConfig getInstance() {
        synchronized (SubscriptionConfig.class) {
            if (instance == null) {
                instance = new SubscriptionConfig();
            }
            return instance;
        }
    }
}
