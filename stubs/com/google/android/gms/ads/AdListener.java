// Stand-in for Google Mobile Ads' AdListener (play-services-ads 19), which cannot be had here.
package com.google.android.gms.ads;

/** Callbacks of an ad load; the stand-in loads only ever report a failure. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
