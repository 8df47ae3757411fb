package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Makes the banner visible when d() fires; createBanner starts it as GONE.
 */
public class BannerAdListener extends AdListener {
    public final AdView adView;

    public BannerAdListener(AdManager manager, AdView bannerView) {
        this.adView = bannerView;
    }

    @Override
    public void d() {
        adView.setVisibility(View.VISIBLE);
    }
}
