// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which can't be
// had here: events go to Logcat (tag "FA") instead of the network.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
            Log.i("FA", "App measurement initialized for " + context.getPackageName());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Nothing is checked or sent, where Firebase validates the event and uploads it.
        Log.i("FA", "Logging event: " + name + (params != null ? " " + params : ""));
    }
}
