// Stand-in for Google Mobile Ads' initialization listener under its obfuscated name (Google Mobile Ads can't be had
// here): when the settings manager is done, the SDK is initialised.
package m5;

import p6.AdsLog;

public final class InitializationListener {
    private final MobileAdsManager adsManager;

    public InitializationListener(MobileAdsManager adsManager) {
        this.adsManager = adsManager;
    }

    void onInitializationComplete() {
        synchronized (adsManager.lock) {
            adsManager.initializing = false;
            adsManager.initialized = true;
        }
        AdsLog.info("Initialization complete (no ad network or adapters here)");
    }
}
