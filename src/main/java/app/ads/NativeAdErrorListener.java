/*
 * Logs the error code of a failed native ad load; nothing retries, so AdManager.nativeAd stays
 * unset.
 */
package app.ads;

import app.log.Logger;

import com.google.android.gms.ads.AdListener;

public class NativeAdErrorListener extends AdListener {
    public NativeAdErrorListener(AdManager manager) {
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Logger.error("Native Ad error", String.valueOf(errorCode));
    }
}
