/*
 * Runs when a native ad loads: inflates the native banner layout, tells the ad view which child
 * shows each asset, lets BaseActivity fill it with the ad, and then shows it alone in adsLayout.
 */
package app.recognize;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import camera.translator.realtime.R;

import solmenia.app.triplens.activity.BaseActivity;

/**
 * Native ad in place of a failed banner: fills the native ad view and puts it in the activity's ads
 * layout.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final BaseActivity activity;

    public NativeAdLoadedListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_ad_banner, activity.adsLayout, false);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        BaseActivity.bindNativeAd(activity, nativeAd, adView);
        // Removing all children first replaces whatever the layout held, so only this ad shows.
        activity.adsLayout.removeAllViews();
        activity.adsLayout.addView(adView);
    }
}
