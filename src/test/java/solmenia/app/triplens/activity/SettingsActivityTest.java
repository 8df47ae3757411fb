/*
 * Drives the settings screen's tiles under Robolectric and checks where each one leads: the intent
 * it starts, the dialog it shows or the toast it posts. Most tests first arrange the package
 * manager or the premium flag. They then call click, which builds the activity on demand, taps one
 * tile, drains the main looper and returns the next started intent. The billing and ad singletons
 * are cleared before and after every test, so no test sees another's purchase state.
 */
package solmenia.app.triplens.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import app.ads.AdSettings;

import camera.translator.realtime.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.billing.BillingClientLifecycle;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final TranslatorApplication app = ApplicationProvider.getApplicationContext();
    /**
     * Shadowed package manager: tests register ResolveInfo and PackageInfo entries here to decide
     * which intents resolve and which packages count as installed.
     */
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());
    /**
     * Built lazily by click, or directly by a test that must set state before creation; JUnit
     * makes a fresh instance per test, so it starts null each time.
     */
    private SettingsActivity activity;

    @Before
    public void setUp() {
        // the billing owner and the premium flag are process singletons: each test starts afresh
        BillingClientLifecycle.instance = null;
        AdSettings.instance = null;
    }

    @After
    public void tearDown() {
        // Cleared again afterwards so singletons created during a test do not carry over into
        // other test classes in the same process.
        BillingClientLifecycle.instance = null;
        AdSettings.instance = null;
    }

    /**
     * Returns null when the tap started no activity, which the missing-app test relies on. Idling
     * the main looper first lets clicks that post their work finish before the started intent is
     * read.
     */
    private Intent click(int tile) {
        if (activity == null) {
            activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        }
        activity.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds a ResolveInfo naming one activity, with the package name set on both activityInfo and
     * its applicationInfo.
     */
    private static ResolveInfo app(String packageName, String activityName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activityName;
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        return info;
    }

    @Test
    public void restoreWithNothingOwnedSaysSoAndPremiumStaysOff() throws Exception {
        click(R.id.layout_restore);
        // Restoring completes asynchronously, so the test polls until a toast exists; with nothing
        // owned it must be the error text, premium stays off and the banner stays visible.
        UpgradePremiumOptionsActivityTest.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.toast_restore_error), ShadowToast.getTextOfLatestToast());
        assertFalse(AdSettings.getInstance().isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_premium).getVisibility());
    }

    @Test
    public void premiumUsersSeeNoPremiumBanner() {
        // Premium is switched on before the activity is built, so the screen already sees it when
        // it is created.
        AdSettings.getInstance().setEnabled(true);
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_premium).getVisibility());
    }

    @Test
    public void upgradeTileOpensTheUpgradeOptions() {
        assertEquals(UpgradePremiumOptionsActivity.class.getName(), click(R.id.layout_upgrade).getComponent().getClassName());
    }

    @Test
    public void shareTileSharesTheStoreLink() {
        Intent chooser = click(R.id.layout_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("The best Camera Translator app!\nDownload at: "
                + "https://play.google.com/store/apps/details?id=camera.translator.realtime", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateTileOpensTheStore() {
        assertEquals(Uri.parse("market://details?id=camera.translator.realtime"), click(R.id.layout_rate).getData());
    }

    @Test
    public void rateTileFallsBackToTheWebPageWithoutAStoreApp() {
        // With activity checking on, starting an intent that nothing resolves fails; only the web
        // page intent is registered, so the store intent fails and the screen must fall back to
        // the page.
        shadowOf(app).checkActivities(true);
        String page = "https://play.google.com/store/apps/details?id=camera.translator.realtime";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), app("org.browser", "org.browser.Main"));
        assertEquals(Uri.parse(page), click(R.id.layout_rate).getData());
    }

    @Test
    public void supportTileSendsTheAppNameToTheChosenApp() {
        // A single handler for a binary-typed send, so the support chooser lists exactly one row.
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("application/octet-stream"),
                app("org.mail", "org.mail.Compose"));
        click(R.id.layout_support);
        androidx.appcompat.app.AlertDialog chooser = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = chooser.findViewById(R.id.list_share_intent);
        // Robolectric does not create list rows on its own; populateItems builds them so row 0 can
        // be clicked.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(0), 0, 0);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.mail.Compose", sent.getComponent().getClassName());
        assertEquals("Camera Translator", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(chooser.isShowing());
    }

    @Test
    public void promotedAppThatIsMissingIsOfferedForInstall() {
        // A missing app starts nothing on the tap; an install prompt appears instead, and its
        // positive button opens the store entry for that package.
        assertEquals(null, click(R.id.layout_screen_mirroring));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Screen Mirroring is not installed. Do you want to install it?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("market://details?id=tv.screen.cast.mirror"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void promotedAppThatIsInstalledIsOpened() {
        String cast = "chromecast.tv.streaming.screen.share";
        PackageInfo info = new PackageInfo();
        info.packageName = cast;
        // Installing the package makes it count as present, and the launcher entry gives it a main
        // activity; the launch intent must also carry FLAG_ACTIVITY_CLEAR_TASK.
        packages.installPackage(info);
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(cast),
                app(cast, cast + ".Main"));

        Intent launch = click(R.id.layout_chromecast);
        assertEquals(cast + ".Main", launch.getComponent().getClassName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
