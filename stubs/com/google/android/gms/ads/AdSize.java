// Stand-in for Google Mobile Ads' AdSize, which cannot be had here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner: the given width (dp) and a height of about a sixth of it,
     * kept between 50 dp and 15% of the screen height (90 dp at most).
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = (int) (metrics.heightPixels / metrics.density);
        int height = Math.min(90, Math.max(50, Math.min(width / 6, screenHeight * 15 / 100)));
        return new AdSize(width, height);
    }
}
