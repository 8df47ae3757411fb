// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads 19), which cannot be had here.
package com.google.android.gms.ads;

import android.content.Context;

/** Its load fails with "no fill", so it is never loaded and show() has nothing to show. */
public final class InterstitialAd {
    private AdListener adListener;
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    /** The unit only matters to an ad server, which is not reached here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        AdRequest.failLater(() -> {
            loading = false;
            if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public boolean isLoaded() {
        // Always false here, since every load fails; in the SDK it turns true once an ad arrives.
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    public void show() {
    }
}
