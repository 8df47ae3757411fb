/*
 * Stores the loaded native ad on AdManager, which lets canShowNative return true and gives the
 * exit and resume dialogs an ad to show.
 */
package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdManager manager;

    public NativeAdLoadedListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        manager.nativeAd = nativeAd;
    }
}
