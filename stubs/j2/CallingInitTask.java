// Stand-in for Google Mobile Ads' serial initialisation task under its obfuscated name (Google Mobile Ads can't be had
// here).
package j2;

import android.content.Context;

import m5.MobileAdsManager;

public final class CallingInitTask implements Runnable {
    private final MobileAdsManager adsManager;
    private final Context context;

    public CallingInitTask(MobileAdsManager adsManager, Context context) {
        this.adsManager = adsManager;
        this.context = context;
    }

    @Override
    public void run() {
        adsManager.initializeOnCallingThread(context);
    }
}
