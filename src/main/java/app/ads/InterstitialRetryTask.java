/*
 * Runs as a delayed retry: it reloads only when there is no interstitial, or the current one is
 * neither loaded nor loading, so it never stacks a second request.
 */
package app.ads;

public class InterstitialRetryTask implements Runnable {
    public final InterstitialAdListener host;

    public InterstitialRetryTask(InterstitialAdListener listener) {
        this.host = listener;
    }

    @Override
    public void run() {
        if (host.manager.interstitialAd == null ||
                (!host.manager.interstitialAd.isLoaded() && !host.manager.interstitialAd.isLoading())) {
            host.manager.loadInterstitial();
        }
    }
}
