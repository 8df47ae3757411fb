package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.recognize.WatchedVideoRewardListener;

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
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Admob_Banner_Failed")));
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals(0, activity.adsLayout.getChildCount());
        assertNull(AdManager.instance.rewardedAd);
        boolean[] unavailable = {false};
        AdManager.instance.showInterstitial(true, () -> unavailable[0] = true);
        assertTrue(unavailable[0]);
    }

    @Test
    public void aWatchedRewardedVideoGrantsThreeFreeDetections() {
        AdManager manager = AdManager.instance;
        manager.pendingReward = new WatchedVideoRewardListener(null);
        // what the ads SDK reports once the video was watched
        new RewardedAdListener(manager).onRewarded(null);

        PreferencesStore prefs = PreferencesStore.getInstance();
        assertEquals(SubscriptionConfig.getInstance().freeDetectLimit - 3, prefs.getDailyUsage().count);
        assertNull(manager.pendingReward);
    }
}
