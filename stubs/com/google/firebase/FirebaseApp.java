// Stand-in for Firebase's com.google.firebase.FirebaseApp (Firebase can't be had here): holds the
// application context. Firebase initializes the default app at process start through its own content
// provider; the stand-in initializes it with the running Application on first use.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp getInstance() {
        Context application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        // Built on demand and rebuilt if the application changes, where Firebase throws here
        // unless the default app was initialized.
        if (instance == null || instance.applicationContext != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
