// Stand-in for Google Mobile Ads' AdSize, which cannot be had here.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size; no ad ever fills a banner here (every load fails with "no fill"), so nothing reads it. */
public final class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Width is ignored, where the SDK works out an adaptive banner height from it.
        return new AdSize();
    }
}
