/*
 * Answers whether the active network is connected, using the Application context so that callers
 * need no context of their own.
 */
package app.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import solmenia.app.triplens.application.TranslatorApplication;

/**
 * Whether the device has a connected network, asked through the Application's context.
 */
public final class ConnectionChecker {
    private ConnectionChecker() {
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) TranslatorApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, info is null and the result is not connected; otherwise the
        // active network's connected state decides.
        return info != null && info.isConnected();
    }
}
