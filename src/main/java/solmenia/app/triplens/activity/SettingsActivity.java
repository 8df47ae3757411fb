/*
 * Shows the settings screen and acts on taps on its rows. onCreate inflates the layout, checks
 * that each required row exists, wraps the rows in a SettingsBinding and registers this activity
 * as the click listener of every row. onClick picks an action from the tapped view's ID: upgrade,
 * restoring purchases, a share-target picker, a share-the-app chooser, a store rating link, or,
 * through openAppOrPromptInstall, launching another package or offering to install it. Billing
 * state comes from the application's BillingClientLifecycle, whose isSubscriptionActive value is
 * observed through a SettingsObserver tied to this activity. onCreate must finish before any
 * click, since onClick relies on billingLifecycle being set there.
 */
package solmenia.app.triplens.activity;

import a5.SettingsObserver;

import a7.PathUtil;
import a7.AnalyticsLogger;
import a7.ViewFinder;

import af.ShareTargetClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import camera.translator.realtime.R;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.billing.BillingClientLifecycle;

import java.util.Collections;
import java.util.List;

import app.ads.AdSettings;

import app.log.AppLabelComparator;

import app.recognize.MarketLinkClickListener;

import pe.ShareTargetAdapter;

import re.SettingsBinding;


public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Taken from TranslatorApplication in onCreate and null until then; the restore row calls
     * queryPurchases on it, and its isSubscriptionActive value feeds SettingsObserver.
     */
    public BillingClientLifecycle billingLifecycle;

    /**
     * Holds the root and the ten looked-up views. It is built only after every lookup in onCreate
     * succeeds, so none of its view fields is null.
     */
    public SettingsBinding binding;

    // set by SettingsActivity_ViewBinding (the ButterKnife binding of the older version of this screen)
    public Toolbar toolbar;
    public LinearLayout premiumLayout;
    public RelativeLayout upgradeLayout, restoreLayout, supportLayout, shareAppLayout, rateAppLayout;
    public RelativeLayout vpnFreeLayout, photoVaultLayout, liveWallpaperLayout;
    public String askVpnFreeMsg, askPhotoVaultMsg, askLiveWallpaperMsg;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so nothing is shown until the root is passed to
        // setContentView after every lookup has succeeded.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);

        // Every required view must be present; the first missing one is reported by its resource name.
        int missingId = R.id.layout_chromecast;
        // missingId is updated before each lookup, so after a failed lookup it holds the ID that
        // returned null. For example, if layout_rate is absent, the first three lookups succeed,
        // missingId is layout_rate, and the exception below names it.
        RelativeLayout layoutChromecast = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.layout_chromecast);
        if (layoutChromecast != null) {
            missingId = R.id.layout_photo_vault;
            RelativeLayout layoutPhotoVault = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.layout_photo_vault);
            if (layoutPhotoVault != null) {
                missingId = R.id.layout_premium;
                LinearLayout layoutPremium = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_premium);
                if (layoutPremium != null) {
                    missingId = R.id.layout_rate;
                    RelativeLayout layoutRate = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.layout_rate);
                    if (layoutRate != null) {
                        missingId = R.id.layout_restore;
                        RelativeLayout layoutRestore = (RelativeLayout) ViewFinder.findChildViewById(view,
                                R.id.layout_restore);
                        if (layoutRestore != null) {
                            missingId = R.id.layout_screen_mirroring;
                            RelativeLayout layoutScreenMirroring = (RelativeLayout) ViewFinder.findChildViewById(view,
                                    R.id.layout_screen_mirroring);
                            if (layoutScreenMirroring != null) {
                                missingId = R.id.layout_share;
                                RelativeLayout layoutShare = (RelativeLayout) ViewFinder.findChildViewById(view,
                                        R.id.layout_share);
                                if (layoutShare != null) {
                                    missingId = R.id.layout_support;
                                    RelativeLayout layoutSupport = (RelativeLayout) ViewFinder.findChildViewById(view,
                                            R.id.layout_support);
                                    if (layoutSupport != null) {
                                        missingId = R.id.layout_upgrade;
                                        RelativeLayout layoutUpgrade = (RelativeLayout) ViewFinder.findChildViewById(view,
                                                R.id.layout_upgrade);
                                        if (layoutUpgrade != null) {
                                            missingId = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                // The cast requires the layout's root to be a
                                                // RelativeLayout; any other root type throws
                                                // ClassCastException here.
                                                RelativeLayout root = (RelativeLayout) view;
                                                binding = new SettingsBinding(root, layoutChromecast, layoutPhotoVault,
                                                        layoutPremium, layoutRate, layoutRestore, layoutScreenMirroring,
                                                        layoutShare, layoutSupport, layoutUpgrade, toolbar);
                                                // The content view is set only once the binding
                                                // exists, so the screen is never shown with a
                                                // missing row.
                                                setContentView(root);

                                                // Read after setContentView and before the observer
                                                // is registered, which dereferences it.
                                                billingLifecycle = ((TranslatorApplication) getApplication())
                                                        .getBillingClientLifecycle();

                                                // setSupportActionBar must run before
                                                // getSupportActionBar, which otherwise has no
                                                // toolbar to return. The up arrow it enables is
                                                // handled in onOptionsItemSelected.
                                                setSupportActionBar(binding.toolbar);
                                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                getSupportActionBar().setTitle(getString(R.string.settings));

                                                // Premium users never see the premium layout; it is
                                                // set here and updated by SettingsObserver when the
                                                // purchase state changes.
                                                binding.layoutPremium.setVisibility(
                                                        AdSettings.getInstance().isEnabled() ? View.GONE : View.VISIBLE);

                                                // All eight rows share this activity as listener,
                                                // and onClick tells them apart by view ID, so a new
                                                // row needs both a listener here and a branch there.
                                                binding.layoutUpgrade.setOnClickListener(this);
                                                binding.layoutRestore.setOnClickListener(this);
                                                binding.layoutSupport.setOnClickListener(this);
                                                binding.layoutShare.setOnClickListener(this);
                                                binding.layoutRate.setOnClickListener(this);
                                                binding.layoutChromecast.setOnClickListener(this);
                                                binding.layoutPhotoVault.setOnClickListener(this);
                                                binding.layoutScreenMirroring.setOnClickListener(this);

                                                // Registered after the premium row's visibility is
                                                // first set, so later values from the observer take
                                                // over from that initial choice. Passing this ties
                                                // the observation to the activity's lifecycle.
                                                billingLifecycle.isSubscriptionActive.observe(this, new SettingsObserver(this));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into a
        // readable package:type/name string for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is treated like the system back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passed as the flags to getPackageInfo. No optional sections are requested, because only
     * packageName is read.
     */
    public static final int NO_FLAGS = 0;

    @Override
    public void onClick(View v) {
        // Rows not listed below fall through without doing anything.
        int id = v.getId();
        if (id == R.id.layout_upgrade) {
            showUpgrade(false);
        } else if (id == R.id.layout_restore) {
            // The argument's meaning belongs to BillingClientLifecycle. Any result reaches the
            // screen only through isSubscriptionActive and SettingsObserver.
            billingLifecycle.queryPurchases(true);
        } else if (id == R.id.layout_support) {
            // The text handed to the chosen target is the app name, taken from a string resource
            // in another R class.
            String shareText = getResources().getString(com.wang.avi.R.string.app_name);
            String title = "Send...";
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The binary MIME type makes the query below match apps whose ACTION_SEND filters
            // accept that type. They are listed in this activity's own dialog instead of the
            // system chooser.
            shareIntent.setType("application/octet-stream");

            List<ResolveInfo> availableApps = getPackageManager().queryIntentActivities(shareIntent, 0);
            // The list is sorted in place before being copied into an array, so the dialog shows
            // targets in the comparator's order.
            Collections.sort(availableApps, new AppLabelComparator(this));
            ShareTargetAdapter targetAdapter = new ShareTargetAdapter(this, availableApps.toArray(new ResolveInfo[availableApps.size()]));

            View view = LayoutInflater.from(this).inflate(R.layout.share_intent_list, null);
            ListView listView = view.findViewById(R.id.list_share_intent);
            listView.setAdapter(targetAdapter);

            TextView txtTitle = view.findViewById(R.id.txt_title_share_intent);
            txtTitle.setText(title);

            androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this);
            alert.setView(view);
            // The dialog is created before the item listener is attached, so that
            // ShareTargetClickListener can receive it together with the adapter and the text.
            androidx.appcompat.app.AlertDialog shareDialog = alert.create();

            listView.setOnItemClickListener(new ShareTargetClickListener(shareDialog, targetAdapter,
                    shareText, this));
            shareDialog.show();
        } else if (id == R.id.layout_share) {
            PackageManager packageManager = getPackageManager();
            String packageName = null;
            try {
                // Looking up this app's own package returns the same name as getPackageName(). If
                // the lookup throws, packageName stays null and is still used in the link below.
                packageName = packageManager.getPackageInfo(getPackageName(), NO_FLAGS).packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // %1$s is the app name. %2$s is the store link that PathUtil.concat builds from the
            // details prefix and the package name.
            intent.putExtra(Intent.EXTRA_TEXT, String.format("The best %1$s app!\nDownload at: %2$s",
                    getResources().getString(com.wang.avi.R.string.app_name),
                    PathUtil.concat(new StringBuilder(), "https://play.google.com/store/apps/details?id=", packageName)));
            intent.setType("text/plain");
            // The chooser title is fixed English text, not a string resource.
            startActivity(Intent.createChooser(intent, "Share to..."));
        } else if (id == R.id.layout_rate) {
            PackageManager packageManager = getPackageManager();
            String packageName = null;
            try {
                packageName = packageManager.getPackageInfo(getPackageName(), NO_FLAGS).packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // The market: scheme needs an installed store app. If startActivity throws, for
            // example ActivityNotFoundException when nothing handles market:, the catch opens the
            // same details page as a web URL.
            try {
                Intent e = new Intent(Intent.ACTION_VIEW);
                e.setData(Uri.parse("market://details?id=" + packageName));
                startActivity(e);
            } catch (Exception e) {
                // No catch surrounds this call, so an exception here reaches the caller.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                startActivity(intent);
            }
        } else if (id == R.id.layout_screen_mirroring) {
            // The event is logged whether the app was launched or the install dialog was shown.
            openAppOrPromptInstall("tv.screen.cast.mirror", getString(R.string.text_ask_install, "Screen Mirroring"));
            AnalyticsLogger.logEvent("Tap_Screen_Mirroring_App");
        } else if (id == R.id.layout_chromecast) {
            openAppOrPromptInstall("chromecast.tv.streaming.screen.share", getString(R.string.text_ask_install, "Cast for Chromecast"));
            AnalyticsLogger.logEvent("zz_tap_chromecast");
        } else if (id == R.id.layout_photo_vault) {
            openAppOrPromptInstall("solmenia.app.photovault", getString(R.string.text_ask_install, "Photo Vault"));
            AnalyticsLogger.logEvent("Tap_Photo_Vault_App");
        }
    }

    // Launches the app if it is installed, otherwise asks whether to install it.
    public final void openAppOrPromptInstall(String packageName, String installMessage) {
        PackageManager pm = getPackageManager();
        boolean isInstalled = true;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that is the only way isInstalled becomes false.
            pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        if (isInstalled) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
            // An installed package with no launchable activity gives a null intent, and then
            // nothing happens: no launch and no dialog.
            if (intent != null) {
                // NEW_TASK with CLEAR_TASK starts the target in its own task and clears any
                // existing activities in that task, so it opens at its launch screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        } else {
            // One listener handles both buttons; the which argument of
            // DialogInterface.OnClickListener lets it tell yes from no.
            MarketLinkClickListener dialogListener = new MarketLinkClickListener(this, packageName);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(installMessage)
                    .setPositiveButton(getString(R.string.yes), dialogListener)
                    .setNegativeButton(getString(R.string.no), dialogListener)
                    .show();
        }
    }
}
