// Stand-in for Google Mobile Ads' MobileAds entry point, which cannot be had here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    /** Initialises the SDK once: with no ad network or mediation adapter here it completes at once on the calling thread. */
    public static synchronized void initialize(Context context) {
        if (initialized) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        initialized = true;
        Log.i("Ads", "Initialization complete (no ad network or adapters here)");
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Each call builds a new object with its own listener, where the SDK hands back one shared
        // instance; unit and request are ignored.
        return new RewardedVideoAd() {
            private RewardedVideoAdListener listener;

            @Override
            public void loadAd(String adUnitId, AdRequest request) {
                AdRequest.failLater(() -> {
                    if (listener != null) listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                });
            }

            @Override
            public boolean isLoaded() {
                return false;
            }

            @Override
            public void show() {
            }

            @Override
            public void setRewardedVideoAdListener(RewardedVideoAdListener l) {
                listener = l;
            }
        };
    }
}
