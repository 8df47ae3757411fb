// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), which
// can't be had here: recorded exceptions go to Logcat (tag "FirebaseCrashlytics").
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        // Only logged, where Crashlytics keeps it to send with the next report.
        Log.e("FirebaseCrashlytics", "Recorded non-fatal exception", throwable);
    }
}
