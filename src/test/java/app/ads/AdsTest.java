/*
 * Robolectric tests of the ad flows. When ads fail to load, the bookmarks screen must hide and
 * empty its banner area, and an interstitial request must fall through to its fallback. A faked,
 * already loaded rewarded video must grant free detections once it has been watched.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import oe.WatchVideoListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import solmenia.app.triplens.activity.BookmarksActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void adsFailToLoadAndTheScreenGoesWithoutThem() {
        BookmarksActivity activity = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        // Draining the main looper lets queued work, such as the banner load result, run before
        // the banner state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Admob_Banner_Failed")));
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals(0, activity.adsLayout.getChildCount());
        assertNull(AdManager.instance.rewardedAd);
        boolean[] unavailable = {false};
        // With no interstitial available the fallback must run at once, which the flag records
        // before the assert reads it.
        AdManager.instance.showInterstitial(true, () -> unavailable[0] = true);
        assertTrue(unavailable[0]);
    }

    @Test
    public void aWatchedRewardedVideoGrantsThreeFreeDetections() {
        AdManager manager = AdManager.instance;
        // a loaded video; the ads SDK reports the reward once it was watched
        manager.rewardedAd = new RewardedVideoAd() {
            public void loadAd(String adUnitId, AdRequest request) {}
            public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {}
            public boolean isLoaded() { return true; }
            // show reports the reward straight through RewardedAdListener, so the whole grant
            // happens inside onSecondaryClick.
            public void show() { new RewardedAdListener(manager).onRewarded(null); }
        };
        // "Watch video" in the daily-limit dialog
        new WatchVideoListener(null).onSecondaryClick();

        PreferencesStore prefs = PreferencesStore.getInstance();
        // The grant leaves the day's count three below the free limit, so a limit of 10 gives a
        // count of 7. It also clears the pending reward.
        assertEquals(SubscriptionConfig.getInstance().freeDetectLimit - 3, prefs.getDailyUsage().count);
        assertNull(manager.pendingReward);
    }
}
