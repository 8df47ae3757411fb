// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (Firebase can't be had here), with the
// members SubscriptionConfig calls by their obfuscated names: the Builder's a (developer mode) and c (minimum
// fetch interval in seconds), and the constructor taking the builder.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
        // Only the fetch interval is kept; the builder's developer-mode flag is dropped.
        minimumFetchIntervalInSeconds = builder.c;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        public boolean a;
        public long c = 12 * 60 * 60;
    }
}
