package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import b.u.Q;

import camera.translator.realtime.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import d.h.b.b.i.a.Gd;
import d.h.b.b.i.a.La;
import d.h.b.b.i.a.OY;
import d.h.b.b.i.a.RZ;
import d.h.b.b.i.a.WY;
import d.h.b.b.i.a.rY;
import d.h.b.b.i.a.yg;

/**
 * Process-wide ad state: the current interstitial, rewarded and native ads plus the timestamps
 * that throttle them. No ad is requested while AdSettings reports premium.
 */
final public class AdManager {

    public interface AdCallback {
        void onAdUnavailable();
    }
    public interface RewardCallback {

    }

    public static AdManager instance;
    public final Context context;
    /**
     * Written by interstitial and rewarded events alike, so either one restarts the 30-second
     * interstitial gap.
     */
    public long lastAdShownTime;
    /**
     * Set by markPromptShown and checked by canShowNative against a 15-second gap.
     */
    public long lastPromptTime;
    public UnifiedNativeAd nativeAd;
    public RewardedVideoAd rewardedAd;
    public InterstitialAd interstitialAd;
    public RewardCallback pendingReward;

    /**
     * Starts the interstitial and rewarded loads at once; the native load runs only for
     * non-premium users, and its ad arrives later through NativeAdLoadedListener.
     */
    public AdManager(Context ctx) {
        context = ctx;
        loadInterstitial();
        loadRewarded();
        AdSettings cfg = AdSettings.getInstance();
        if (!cfg.isPremium()) {
            String nativeUnitId = context.getResources().getString(R.string.admob_native_unit);
            Q.a(context, "context cannot be null");
            WY builder = OY.a.c.a(context, nativeUnitId, new Gd());
            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
            try {
                // Attaching each listener can throw RemoteException; the error is logged and the
                // build continues.
                builder.a(new La(loadedListener));
            } catch (RemoteException e) {
                d.h.b.b.e.e.f_2.d("Failed to add google native ad listener", e);
            }
            NativeAdErrorListener errorListener = new NativeAdErrorListener(this);
            try {
                builder.b(new rY(errorListener));
            } catch (RemoteException e) {
                d.h.b.b.e.e.f_2.d("Failed to set AdListener.", e);
            }
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(context, builder.na());
            } catch (RemoteException e) {
                d.h.b.b.e.e.f_2.c("Failed to build AdLoader.", e);
            }
            AdRequest request = new AdRequest.Builder().a();
            adLoader.loadAd(request);
        }
    }

    /**
     * The first caller's context is kept for the singleton's lifetime; later calls change nothing.
     */
    public static void init(Context ctx) {
        synchronized (AdManager.class) {
            if (instance == null) {
                instance = new AdManager(ctx);
            }
        }
    }

    /**
     * The banner starts GONE and becomes visible through BannerAdListener.
     */
    public AdView createBanner(AdSize size) {
        AdView bannerView = new AdView(context);
        bannerView.setAdUnitId(context.getResources().getString(R.string.admob_banner_unit));
        bannerView.setVisibility(View.GONE);
        AdRequest request = new AdRequest.Builder().a();
        bannerView.setAdSize(size);
        bannerView.loadAd(request);
        bannerView.setAdListener(new BannerAdListener(this, bannerView));
        return bannerView;
    }

    /**
     * Replaces any earlier interstitial with a new one and a new listener; does nothing for
     * premium users.
     */
    public final void loadInterstitial() {
        AdSettings cfg = AdSettings.getInstance();
        if (cfg.isPremium()) {
            return;
        }
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial_unit));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        AdRequest.Builder reqBuilder = new AdRequest.Builder();
        reqBuilder.a.m = "android_studio:ad_template";
        AdRequest req = reqBuilder.a();
        interstitialAd.a.a(req.a);
    }

    /**
     * force skips only the 30-second gap, never the premium check. If the last ad was 12000 ms
     * ago, 12000 < 30000, so cb.onAdUnavailable() runs instead.
     */
    public void showInterstitial(boolean force, AdCallback cb) {
        AdSettings cfg = AdSettings.getInstance();
        boolean canShow = !cfg.isPremium();
        if (canShow && !force) {
            long elapsed = System.currentTimeMillis() - lastAdShownTime;
            if (elapsed < 30000) {
                canShow = false;
            }
        }
        if (interstitialAd != null && interstitialAd.a.b() && canShow) {
            d.h.c.a.d.c_2.e("Show_Full_Ads");
            // Stamped before showing, so a second call right after this one is throttled.
            lastAdShownTime = System.currentTimeMillis();
            interstitialAd.a.d();
        } else if (cb != null) {
            cb.onAdUnavailable();
        }
    }

    /**
     * Same gate as showInterstitial with a 15-second gap from lastPromptTime; also false until a
     * native ad has loaded.
     */
    public boolean canShowNative(boolean force) {
        AdSettings cfg = AdSettings.getInstance();
        boolean canShow = !cfg.isPremium();
        if (canShow && !force) {
            long elapsed = System.currentTimeMillis() - lastPromptTime;
            if (elapsed < 15000) canShow = false;
        }
        return canShow && nativeAd != null;
    }

    /**
     * Creates a new rewarded ad and a new listener on every call; skipped for premium users.
     */
    public final void loadRewarded() {
        AdSettings cfg = AdSettings.getInstance();
        if (cfg.isPremium()) {
            return;
        }
        rewardedAd = RZ.a().a(context);
        String unitId = context.getString(R.string.admob_rewarded_unit);
        AdRequest request = new AdRequest.Builder().a();
        ((yg) rewardedAd).a(unitId, request);
        RewardedAdListener listener = new RewardedAdListener(this);
        ((yg) rewardedAd).a(listener);
    }

    /**
     * Call when a native prompt is displayed, so canShowNative waits 15 seconds.
     */
    public void markPromptShown() {
        lastPromptTime = System.currentTimeMillis();
    }
}
