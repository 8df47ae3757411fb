// Stand-in for Google Mobile Ads' background initialisation task under its obfuscated name (Google Mobile Ads can't
// be had here).
package m5;

import android.content.Context;

public final class BgInitTask implements Runnable {
    private final MobileAdsManager adsManager;
    private final Context context;

    public BgInitTask(MobileAdsManager adsManager, Context context) {
        this.adsManager = adsManager;
        this.context = context;
    }

    @Override
    public void run() {
        adsManager.initializeOnCallingThread(context);
    }
}
