package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Makes the banner visible when onAdLoaded fires; createBanner starts it as GONE.
 */
public class BannerAdListener extends AdListener {
    public final AdView adView;

    public BannerAdListener(AdManager manager, AdView bannerView) {
        this.adView = bannerView;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
