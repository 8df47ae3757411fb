// Stand-in for Google Mobile Ads' banner AdView, which cannot be had here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot; its load fails with "no fill", reported to the listener set at that time. */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** Unit and size only matter to an ad server and a filled slot, neither of which exists here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Loads even without an ad unit or size, where the SDK's AdView throws IllegalStateException
     * until both are set.
     */
    public void loadAd(AdRequest request) {
        AdRequest.failLater(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }
}
