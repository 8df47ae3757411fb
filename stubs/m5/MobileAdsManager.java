// Stand-in for Google Mobile Ads' internal MobileAds singleton (the one MobileAds.initialize drives) under its
// obfuscated name (Google Mobile Ads can't be had here). No ad network is reachable and no mediation adapter exists, so
// initialisation has nothing to set up: it completes at once and the SDK counts as initialised. Ad loads (the public
// stand-ins in com.google.android.gms.ads) still fail with "no fill".
package m5;

import android.content.Context;
import android.os.RemoteException;

import p6.AdsCallback;

public final class MobileAdsManager {
    private static MobileAdsManager instance;
    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingManager settingManager;
    /** The ad request configuration: nothing is configured here. */
    public final Object requestConfiguration = new Object();

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public void ensureSettingManager(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initializeOnCallingThread(Context context) {
        settingManager.initialize();
    }

    /** The SDK's settings manager: it tells its initialization listener when initialisation is done. */
    public static final class SettingManager {
        private InitializationListener initializationListener;

        public void setInitializationListener(InitializationListener listener) throws RemoteException {
            initializationListener = listener;
        }

        /** No mediation adapters exist here, so the creator is never asked for one. */
        public void setAdapterCreator(AdsCallback adapterCreator) throws RemoteException {
        }

        void initialize() {
            if (initializationListener != null) {
                initializationListener.onInitializationComplete();
            }
        }
    }
}
