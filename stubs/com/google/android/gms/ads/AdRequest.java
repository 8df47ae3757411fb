// Stand-in for Google Mobile Ads' AdRequest, which cannot be had here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdRequest {
    /** The error code an ad load reports when the server has no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** No ad network is reachable here: every load ends, on the main thread, with "no fill". */
    static void failLater(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public static final class Builder {
        /** The agent only tags requests for the ad server, which is not reached here. */
        public Builder setRequestAgent(String agent) {
            return this;
        }

        /**
         * The built request keeps nothing, where the SDK's request carries what its builder was
         * given.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
