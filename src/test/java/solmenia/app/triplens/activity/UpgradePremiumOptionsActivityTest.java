/*
 * Robolectric tests of UpgradePremiumOptionsActivity, with billing owned by the application's
 * BillingClientLifecycle. Each test clears the billing and premium singletons, fetches a fresh
 * owner from the application and waits until its setup has failed. Prices therefore come only from
 * productDetailsCache entries a test puts in. The tests check three cases: the placeholder price
 * and close dialog, a purchase flow that fails to launch and leaves premium off, and a reported
 * purchase that turns premium on and hides ads on both the upgrade and history screens.
 */
package solmenia.app.triplens.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.ads.AdSettings;
import app.hub.ToggleHub;

import camera.translator.realtime.R;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import r2.m_2;
import r2.u_2;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.billing.BillingClientLifecycle;

@RunWith(RobolectricTestRunner.class)
public class UpgradePremiumOptionsActivityTest {
    /**
     * The application's billing owner for the current test, set in setUp after the singletons are
     * cleared.
     */
    private BillingClientLifecycle billing;

    // billing runs on a worker thread and posts its results to the main looper
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 tries 10 ms apart, about 5 s, idling the main looper each time; the final
        // assert fails the test on timeout instead of letting it go on.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void setUp() throws InterruptedException {
        // the billing owner and the premium flag are process singletons: each test starts afresh
        BillingClientLifecycle.instance = null;
        AdSettings.instance = null;
        billing = ((TranslatorApplication) ApplicationProvider.getApplicationContext()).getBillingClientLifecycle();
        // Tests start only once setup has failed, so its result cannot land partway through a
        // test.
        await(() -> billing.billingSetupFailed);
    }

    @After
    public void tearDown() {
        BillingClientLifecycle.instance = null;
        AdSettings.instance = null;
        // The purchase test turns ToggleHub on, so it is switched off for later tests.
        ToggleHub.getInstance().enabled = false;
    }

    @Test
    public void withoutPricesFromTheStoreTheScreenKeepsItsPlaceholdersAndOffersToClose() {
        UpgradePremiumOptionsActivity activity = Robolectric.buildActivity(UpgradePremiumOptionsActivity.class).setup().get();
        // With no product details, the trial price keeps its placeholder text.
        assertEquals("Free trial, then ...", ((TextView) activity.findViewById(R.id.textview_price_trial)).getText().toString());

        // The activity shows connect_server_error in a dialog as it starts, and its positive
        // button closes the screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.connect_server_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's posted work runs on idle before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choosingAPlanStartsThePurchaseFlowWhichEndsUnpaid() throws Exception {
        // the store's answer for the trial product
        billing.productDetailsCache.put("sub.yearly.trial", new m_2("{\"productId\":\"sub.yearly.trial\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer\",\"pricingPhases\":{\"pricingPhaseList\":"
                + "[{\"formattedPrice\":\"Free\"},{\"formattedPrice\":\"$19.99\"}]}}]}"));
        // The details are cached before the activity is built, as prices are read at setup;
        // pricing phases Free then $19.99 give "Free trial, then $19.99".
        UpgradePremiumOptionsActivity activity = Robolectric.buildActivity(UpgradePremiumOptionsActivity.class).setup().get();
        assertEquals("Free trial, then $19.99", ((TextView) activity.findViewById(R.id.textview_price_trial)).getText().toString());

        activity.findViewById(R.id.btn_trial).performClick();
        // Choosing the trial plan and then continue starts the purchase flow.
        activity.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The launch fails and is logged; premium stays off, no subscription is active and the
        // screen stays open.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("zz_launch_billing_failed")));
        assertFalse(AdSettings.getInstance().isEnabled());
        assertFalse(billing.isSubscriptionActive.getValue());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPurchaseTurnsPremiumOnAndHidesTheAds() throws Exception {
        UpgradePremiumOptionsActivity upgrade = Robolectric.buildActivity(UpgradePremiumOptionsActivity.class).setup().get();
        // Both screens are built before the purchase, so the test sees them react to it rather
        // than start in it.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, history.binding.bannerContainer.getVisibility());
        assertEquals(View.VISIBLE, upgrade.findViewById(R.id.layout_subscribe).getVisibility());

        // what the store reports after a purchase
        billing.i(u_2.i, Collections.singletonList(new Purchase("{\"productId\":\"onetime\",\"purchaseState\":0}", "signature")));
        // purchaseState 0 in the JSON reads as PURCHASED. The purchase is handled off the main
        // thread, so the test waits until premium is on.
        await(() -> AdSettings.getInstance().isEnabled());

        assertTrue(billing.isSubscriptionActive.getValue());
        assertTrue(ToggleHub.getInstance().enabled);
        // Both screens hide their ad or subscribe views once premium is on.
        assertEquals(View.GONE, history.binding.bannerContainer.getVisibility());
        assertEquals(View.GONE, upgrade.findViewById(R.id.layout_subscribe).getVisibility());
    }
}
