/*
 * Sends an event name to Firebase Analytics through the Application's instance, with a null
 * parameter bundle.
 */
package a7;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.app.triplens.application.TranslatorApplication;

/**
 * Logs a named app event, without parameters, to Firebase Analytics.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(String event) {
        FirebaseAnalytics.getInstance(TranslatorApplication.getInstance()).logEvent(event, null);
    }
}
