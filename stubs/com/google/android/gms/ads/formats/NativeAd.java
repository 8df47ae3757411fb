// Stand-in for Google Mobile Ads' NativeAd (its Image part), which cannot be had here.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
