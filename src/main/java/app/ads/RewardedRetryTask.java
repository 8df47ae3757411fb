/*
 * Reloads the rewarded ad only while AdManager.rewardedAd is still null, that is, when nothing
 * reloaded it during the delay.
 */
package app.ads;

public class RewardedRetryTask implements Runnable {
    public final RewardedAdListener host;

    public RewardedRetryTask(RewardedAdListener listener) {
        this.host = listener;
    }

    @Override
    public void run() {
        if (host.manager.rewardedAd == null) {
            host.manager.loadRewarded();
        }
    }
}
