// Stand-in for the `com.android.facebook.ads` ads SDK entry point, which cannot be had here.
package com.android.facebook;

import android.content.Context;
import android.util.Log;

/** Its start-up call only notes that the SDK would start; there is no ad network here. */
public final class ads {
    private ads() {
    }

    public static void get(Context context) {
        Log.i("FacebookAds", "ads SDK start for " + context.getPackageName() + " (no network here)");
    }
}
