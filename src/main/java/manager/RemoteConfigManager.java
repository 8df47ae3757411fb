/*
 * Keeps one lazily created RemoteConfigManager, which Companion.getInstance hands out. initialize
 * registers the XML defaults with Firebase Remote Config and then builds remoteConfig from the
 * Firebase application context. It must therefore run after Firebase is set up and before anything
 * reads remoteConfig.
 */
package manager;

import Y4.d_2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import camera.translator.realtime.R;

/**
 * Owns the app's Remote Config, whose values start as the in-app defaults
 * (res/xml/remote_config_defaults.xml).
 */
public final class RemoteConfigManager {
    public static final Companion Companion = new Companion();
    private static RemoteConfigManager instance;

    /**
     * Null until initialize has run.
     */
    public d_2 remoteConfig;

    public final void initialize() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig = new d_2(FirebaseApp.getInstance().getApplicationContext());
    }

    public static final class Companion {
        private Companion() {
        }

        public final RemoteConfigManager getInstance() {
            // The lock on the class makes the null check and the creation one step, so two threads
            // asking at once still get the same instance.
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
                return instance;
            }
        }
    }
}
