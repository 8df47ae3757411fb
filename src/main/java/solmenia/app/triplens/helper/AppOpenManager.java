/*
 * Keeps at most one loaded App Open ad and the activity most recently started or resumed. The
 * constructor registers for activity callbacks and process lifecycle events, then starts the first
 * load. Each process ON_START shows the held ad over currentActivity when one is loaded and the
 * AdSettings test allows it, drops the reference, and starts another load. Each instance registers
 * itself again, so it should be built once with the application.
 */
package solmenia.app.triplens.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdSettings;
import solmenia.app.triplens.application.TranslatorApplication;

/**
 * The App Open ad: loaded for free users, shown over the current screen when the app comes back
 * to the foreground.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final TranslatorApplication application;
    private Activity currentActivity;
    private AppOpenAd appOpenAd;

    public AppOpenManager(TranslatorApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        fetchAd();
    }

    private void fetchAd() {
        // Returns without loading whenever AdSettings.isEnabled() is true; onStart applies the
        // same test before showing.
        if (AdSettings.getInstance().isEnabled()) {
            return;
        }
        AppOpenAd.load(application, application.getString(camera.translator.realtime.R.string.admob_app_open_unit),
                new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // The ad is only stored here; showing waits for the next ON_START.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(int errorCode) {
                        Log.d("AppOpenManager", "App open ad failed to load: " + errorCode);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (appOpenAd != null && currentActivity != null && !AdSettings.getInstance().isEnabled()) {
            appOpenAd.show(currentActivity);
            // Cleared after one show so the same ad object is never shown twice; the fetchAd that
            // follows may load a replacement.
            appOpenAd = null;
        }
        fetchAd();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Forgets the activity only if it is the one held, so destroying a background activity
        // keeps the current one, and a destroyed activity is never used to show the ad.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
