// Stand-in for Google Mobile Ads' flag set-up under its obfuscated name (Google Mobile Ads can't be had here): no
// flags come from a server, so every flag keeps its default.
package p6;

import android.content.Context;

public final class AdsConfig {
    public static final AdsKey INIT_THREAD_FLAG = new AdsKey(Boolean.FALSE);

    private AdsConfig() {
    }

    public static void initialize(Context context) {
    }
}
