/*
 * Loads and shows Google Mobile Ads for the app: an interstitial, a rewarded video, a native ad
 * and banners. The single shared instance is created by init, and its constructor starts the
 * interstitial, rewarded and native loads at once. Every load and show check except the banner is
 * skipped while AdSettings.isEnabled() returns true. Listener classes write back into the public
 * fields: the loaded native ad, reloaded ad objects and the pending reward callback. Two
 * timestamps space non-forced interstitials 30 seconds apart and native prompts 15 seconds apart.
 */
package app.ads;

import a7.AnalyticsLogger;

import android.content.Context;
import android.view.View;

import camera.translator.realtime.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

final public class AdManager {

    public interface AdCallback {
        void onAdUnavailable();
    }
    public interface RewardCallback {
        void onRewarded();
    }

    /**
     * Set once by init; DialogHelper reads it directly, so init must run before the exit or resume
     * dialog is shown.
     */
    public static AdManager instance;
    public final Context context;
    /**
     * Updated here and by RewardedAdListener on reward and on close. It starts at 0, so the first
     * interstitial is never held back by the 30-second gap.
     */
    public long lastAdShownTime;
    /**
     * Set by markPromptShown and compared only in canShowNative.
     */
    public long lastPromptTime;
    public UnifiedNativeAd nativeAd;
    public RewardedVideoAd rewardedAd;
    public InterstitialAd interstitialAd;
    /**
     * Cleared by RewardedAdListener on reward or close; it must be a WatchedVideoRewardListener,
     * because onRewarded casts it to that type.
     */
    public RewardCallback pendingReward;

    public AdManager(Context ctx) {
        context = ctx;
        loadInterstitial();
        loadRewarded();
        AdSettings cfg = AdSettings.getInstance();
        // The native ad is requested only here; NativeAdErrorListener only logs, so a failed
        // request leaves nativeAd null.
        if (!cfg.isEnabled()) {
            String nativeUnitId = context.getResources().getString(R.string.admob_native_unit);
            AdLoader.Builder builder = new AdLoader.Builder(context, nativeUnitId);
            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
            builder.forUnifiedNativeAd(loadedListener);
            NativeAdErrorListener errorListener = new NativeAdErrorListener(this);
            builder.withAdListener(errorListener);
            AdLoader adLoader = builder.build();
            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        }
    }

    /**
     * Later calls are ignored even when they pass another Context, and the first Context stays
     * held by the static instance.
     */
    public static void init(Context ctx) {
        synchronized (AdManager.class) {
            if (instance == null) {
                instance = new AdManager(ctx);
            }
        }
    }

    /**
     * The view starts GONE so it takes no layout space; BannerAdListener makes it visible once an
     * ad loads. It loads regardless of the AdSettings flag.
     */
    public AdView createBanner(AdSize size) {
        AdView bannerView = new AdView(context);
        bannerView.setAdUnitId(context.getResources().getString(R.string.admob_banner_unit));
        bannerView.setVisibility(View.GONE);
        AdRequest request = new AdRequest.Builder().build();
        bannerView.setAdSize(size);
        bannerView.loadAd(request);
        bannerView.setAdListener(new BannerAdListener(this, bannerView));
        return bannerView;
    }

    public final void loadInterstitial() {
        AdSettings cfg = AdSettings.getInstance();
        if (cfg.isEnabled()) {
            return;
        }
        // Each call replaces the previous InterstitialAd with a new one, including the call
        // InterstitialAdListener makes after every close.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial_unit));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        AdRequest.Builder reqBuilder = new AdRequest.Builder();
        reqBuilder.setRequestAgent("android_studio:ad_template");
        AdRequest req = reqBuilder.build();
        interstitialAd.loadAd(req);
    }

    /**
     * force bypasses only the 30-second gap, not the AdSettings flag, and cb runs only when
     * nothing is shown. Example: an ad shown at t and a call at t+20000 ms gives elapsed 20000 <
     * 30000, so cb.onAdUnavailable() runs.
     */
    public void showInterstitial(boolean force, AdCallback cb) {
        AdSettings cfg = AdSettings.getInstance();
        boolean canShow = !cfg.isEnabled();
        if (canShow && !force) {
            long elapsed = System.currentTimeMillis() - lastAdShownTime;
            if (elapsed < 30000) {
                canShow = false;
            }
        }
        if (interstitialAd != null && interstitialAd.isLoaded() && canShow) {
            AnalyticsLogger.logEvent("Show_Full_Ads");
            lastAdShownTime = System.currentTimeMillis();
            interstitialAd.show();
        } else if (cb != null) {
            cb.onAdUnavailable();
        }
    }

    /**
     * Uses the same gating as showInterstitial but with a 15000 ms gap from lastPromptTime, and it
     * also needs a loaded native ad. It only answers and changes no state.
     */
    public boolean canShowNative(boolean force) {
        AdSettings cfg = AdSettings.getInstance();
        boolean canShow = !cfg.isEnabled();
        if (canShow && !force) {
            long elapsed = System.currentTimeMillis() - lastPromptTime;
            if (elapsed < 15000) canShow = false;
        }
        return canShow && nativeAd != null;
    }

    public final void loadRewarded() {
        AdSettings cfg = AdSettings.getInstance();
        if (cfg.isEnabled()) {
            return;
        }
        // MobileAds returns the rewarded instance for this context; the close and retry paths call
        // this method again to reload it.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
        String unitId = context.getString(R.string.admob_rewarded_unit);
        AdRequest request = new AdRequest.Builder().build();
        rewardedAd.loadAd(unitId, request);
        RewardedAdListener listener = new RewardedAdListener(this);
        rewardedAd.setRewardedVideoAdListener(listener);
    }

    public void markPromptShown() {
        lastPromptTime = System.currentTimeMillis();
    }
}
