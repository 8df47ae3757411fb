/*
 * Shared base for the app's screens. It keeps one static billing object and runs purchase, restore
 * and premium-status checks against fixed subscription and one-time SKU lists. It loads banner and
 * native ads for non-premium users and owns a TextToSpeech engine plus a network speech path.
 * Premium changes flow from AdSettings through ToggleHub: notifyPremiumListeners copies the flag
 * into the hub and calls onToggled on every registered listener, and this class forwards that to
 * the onPremiumChanged hook. Each instance registers in onCreate and leaves in onDestroy, while
 * request codes 2, 4 and 5 tie the language picker, upgrade screen and TTS data check to
 * onActivityResult.
 */
package solmenia.app.triplens.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import a7.AnalyticsLogger;

import camera.translator.realtime.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.c.a.a.a.d_2;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.helper.NDKNativeKeyHelper;

import app.ads.AdManager;
import app.ads.AdSettings;
import app.ads.RootDetector;
import app.ads.SubscriptionConfig;
import app.hub.ToggleHub;
import app.listener.ToggleListener;
import app.log.ConnectionChecker;
import app.log.TtsPlayer;
import app.model.Language;
import app.recognize.BannerAdListener;
import app.recognize.NativeAdLoadedListener;
import app.recognize.NoOpAdListener;
import app.recognize.PurchaseListener;
import app.recognize.TtsInstallClickListener;
import app.translate.modes.Direction;

import java.util.Iterator;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, ToggleListener {

    // In-App Purchase
    public static final String licenseKey = NDKNativeKeyHelper.getInstance().getNativeLicenseKeyPurchase();
    /**
     * Exact SKU strings matched by isSubscriptionSku and scanned in this order by
     * updatePremiumFromPurchases; the scan stops at the first active one, so the order only
     * changes which is checked first, not the outcome.
     */
    public final String[] subscriptionSkus = {
            "sub.yearly.trial", "sub.yearly.trial1",
            "sub.yearly.trial2", "sub.yearly.trial3",
            "sub.monthly.trial", "sub.weekly.trial",
            "sub.weekly",
            "sub.monthly", "sub.yearly"};
    /**
     * The single one-time product; updatePremiumFromPurchases checks it before any subscription.
     */
    public final String[] oneTimeSkus = {"onetime"};
    /**
     * Gate for startPurchase and purchaseOneTime: while it is false they only show the connection
     * toast. This class reads the flag but never sets it.
     */
    public static boolean purchaseReady;
    /**
     * Static, so the one object created by initBilling is shared by every screen; several methods
     * below dereference it without a null check, so initBilling must have run first.
     */
    public static d_2 billing;
    /**
     * Banner container; it can stay null when the layout has none, and then loadAds and
     * clearAdsLayout do nothing.
     */
    public LinearLayout adsLayout;  // for ads
    /**
     * Stays non-null after the first successful loadAds, which is what stops later calls from
     * building a second banner.
     */
    public AdView adView;  // for ads
    /**
     * Created by initTextToSpeech or by the request-5 result, set to null when initialisation
     * fails, and shut down in onDestroy.
     */
    public TextToSpeech tts;


    // --------------------------------------- Helper Methods ---------------------------------------

    public final void fillNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // Headline, body and call-to-action views are cast and filled unconditionally, so the
        // layout must provide them. A missing icon collapses its view with GONE, while a missing
        // price, rating or advertiser is only hidden with INVISIBLE, so the layout keeps that
        // space.
        NativeAd.Image icon = unifiedNativeAd.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Registered last, after every asset view holds its final content.
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Exact, case-sensitive match: "sub.weekly" gives true and "sub.weekly.x" gives false; a null
     * sku throws from equals.
     */
    public final boolean isSubscriptionSku(String sku) {
        for (String skuId : subscriptionSkus)
            if (sku.equals(skuId)) return true;
        return false;
    }

    /**
     * Defaults to true when there is no billing object or when billing.a finds no details for the
     * SKU; otherwise it returns the negation of details.e.c.h, so only details with that flag set
     * make it false.
     */
    public final boolean isSkuNotActive(String sku) {
        if (billing != null) {
            d.c.a.a.a.m details = billing.a(sku, billing.h);
            if (details != null)
                return !details.e.c.h;
        }
        return true;
    }

    public final void notifyPremiumListeners() {
        ToggleHub hub = ToggleHub.getInstance();
        // hub.enabled is refreshed before the loop, so every listener, including each live
        // BaseActivity through onToggled, sees the same value.
        hub.enabled = AdSettings.getInstance().isEnabled();
        for (ToggleListener listener : hub.listeners)
            listener.onToggled(hub.enabled);
    }


    // ---------------------------------------------------------------------------------------------
    // ------------------------------------ Public Methods -----------------------------------------
    // ---------------------------------------------------------------------------------------------

    // load a native ad for the given activity
    public static void loadNativeAd(BaseActivity ctx) {
        // Builds a loader for the native ad unit named in resources and requests exactly one ad.
        // The loaded ad goes to NativeAdLoadedListener and other ad events go to NoOpAdListener.
        String adUnitId = ctx.getString(R.string.admob_native_unit);
        AdLoader.Builder builder = new AdLoader.Builder(ctx, adUnitId);

        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(ctx);
        builder.forUnifiedNativeAd(loadedListener);

        NoOpAdListener adListener = new NoOpAdListener(ctx);
        builder.withAdListener(adListener);

        AdLoader adLoader = builder.build();
        adLoader.loadAds(new AdRequest.Builder().build(), 1);
    }

    // bind native ad data to ui
    public static void bindNativeAd(BaseActivity ctx, UnifiedNativeAd nativeAd, UnifiedNativeAdView nativeAdView) {
        ctx.fillNativeAdView(nativeAd, nativeAdView);
    }

    // true if the sku has no details or no active trial/subscription state
    public static boolean checkTrialSku(BaseActivity ctx, String sku) {
        return ctx.isSkuNotActive(sku);
    }

    // check if is subscription product
    public static boolean checkSubscriptionSku(BaseActivity ctx, String sku) {
        return ctx.isSubscriptionSku(sku);
    }

    // check if the sku is one of the known subscription or one-time products
    public static boolean isProductPurchased(BaseActivity ctx, String sku) {
        // True for any SKU in either list, whatever its purchase state; it only matches names and
        // asks billing nothing.
        return ctx.isSubscriptionSku(sku) || ctx.isOneTimeProduct(sku);
    }

    // refresh premium status
    public static void refreshPremium(BaseActivity ctx) {
        ctx.notifyPremiumListeners();
    }

    public static void updatePremiumFromPurchases(BaseActivity ctx) {

        // Decides premium in three steps. First it looks for any one-time SKU for which billing.c
        // returns true, then for any subscription SKU for which billing.d returns true and
        // isSkuNotActive is false. With neither, premium is switched off. When one is found,
        // premium is set to billing.f() rather than plainly true, and listeners are notified on
        // both paths.
        boolean hasPurchased = false;

        // check for onetime purchase
        for (String sku : ctx.oneTimeSkus) {
            if (billing.c(sku)) {
                hasPurchased = true;
                break;
            }
        }

        if (!hasPurchased) {

            // check for subscription purchase
            for (String sku : ctx.subscriptionSkus)
                if (billing.d(sku) && !ctx.isSkuNotActive(sku)) {
                    hasPurchased = true;
                    break;
                }

            // no purchase found, disable premium
            if (!hasPurchased) {
                AdSettings.getInstance().setEnabled(false);
                ctx.notifyPremiumListeners();
                // Returning here keeps the assignment below from replacing the off state with
                // billing.f().
                return;
            }
        }

        AdSettings.getInstance().setEnabled(billing.f());
        ctx.notifyPremiumListeners();
    }

    public void clearAdsLayout() {
        // The hook fires only for MainActivity instances and only when adsLayout exists; other
        // screens just lose their ad views.
        if (adsLayout != null) {
            adsLayout.removeAllViews();
            if (this instanceof MainActivity)
                this.onAdsLayoutCleared();
        }
    }

    public void restorePurchases() {
        AnalyticsLogger.logEvent("Tap_Restore_Purchase");
        int status;
        // Restoring is attempted only while billing.f() is true. An owned SKU from billing.h.d()
        // counts when it is in subscriptionSkus and active; failing that, an SKU from
        // billing.g.d() counts when it is a one-time product and billing.c confirms it. A hit
        // turns premium on and notifies listeners, and every other outcome shows the restore error
        // toast.
        if (billing.f()) {
            boolean success = false;

            // owned subscriptions
            Iterator<String> subscriptions = billing.h.d().iterator();
            while (subscriptions.hasNext()) {
                String sku = subscriptions.next();
                if (isSubscriptionSku(sku) && !isSkuNotActive(sku)) {
                    success = true;
                    break;
                }
            }

            // owned one-time products
            if (!success) {
                Iterator<String> products = billing.g.d().iterator();
                while (products.hasNext()) {
                    String sku = products.next();
                    if (isOneTimeProduct(sku) && billing.c(sku)) {
                        success = true;
                        break;
                    }
                }
            }

            if (success) {
                AdSettings.getInstance().setEnabled(true);
                notifyPremiumListeners();
                status = R.string.toast_restored;
            } else status = R.string.toast_restore_error;
        } else {
            status = R.string.toast_restore_error;
        }
        Toast.makeText(getApplicationContext(), this.getString(status), Toast.LENGTH_SHORT).show();
    }

    // called after the ads layout of MainActivity is cleared, override in sub-classes
    public void onAdsLayoutCleared() {

    }

    // override in sub-classes to refresh data based on premium status
    public void onPremiumChanged() {
    }

    // start the trial or the configured premium product
    public void tryPremium() {
        // Starts from the configured trial SKU. Unless the config is trial-only, the choice
        // switches once the app is configured or activityCount reaches 3. For example, with
        // trialOnly false, configured false, activityCount 3 and started true the result is
        // "sub.weekly.trial"; with started false it is "sub.monthly.trial".
        String sku = SubscriptionConfig.getInstance().trialProductId;
        if (!SubscriptionConfig.getInstance().trialOnly) {
            if (TranslatorApplication.getInstance().configured || TranslatorApplication.getInstance().activityCount >= 3)
                sku = !TranslatorApplication.getInstance().started ? "sub.monthly.trial" : "sub.weekly.trial";
        }
        startPurchase(sku);
        AnalyticsLogger.logEvent("Tap_Try_Premium_Dialog");
    }

    // on language selected callback
    public void onLanguageSelected(String langKey, Direction typeLang) {
    }

    // show popup to install TTS engine for specified language, or speak the text
    public void speakText(String text, Language language) {

        // Nothing happens when there is no engine or the language has an empty TTS code; getTts
        // must not return null here.
        boolean proceedSpeak = tts != null && !language.getTts().equals("");

        if (proceedSpeak) {
            // check if device has required TTS engine for the specified lang

            Locale locale = new Locale(language.getTts());
            // One call both switches the engine and reports support, and its result picks the
            // branch below. Any code other than missing data or not supported, including the
            // available variants, falls through to speaking.
            int result = tts.setLanguage(locale);

            // TTS data missing, install alert
            if (result == TextToSpeech.LANG_MISSING_DATA) {

                String title = getString(R.string.title_install_speech);
                String message = getString(R.string.message_install_speech);

                // ask user to install remote voice
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setCancelable(true);
                // OK hands off to TtsInstallClickListener; Cancel has no listener and just closes
                // the dialog.
                TtsInstallClickListener installListener = new TtsInstallClickListener(this);
                builder.setPositiveButton("OK", installListener);
                builder.setNegativeButton("Cancel", null);
                builder.show();

            }

            // lang not supported
            else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                String message = String.format(getResources().getString(R.string
                        .tts_this_language_not_found), language.getLocalizedName());
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }

            // do speak
            else {
                // QUEUE_FLUSH drops whatever is still being spoken, so only the latest text plays.
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            }

        }
    }

    public void speakTextAsync(String text, Language language, TtsPlayer.TtsListener listener) {

        // Online, speech comes from a network fetch keyed by the language key; offline, it falls
        // back to the local engine keyed by the TTS code.
        boolean hasInternet = ConnectionChecker.isConnected();

        if (hasInternet) {
            String lang = language.getKey();
            // The listener sits in a static field of TtsPlayer, so a newer call replaces the
            // callback of an older one.
            TtsPlayer.listener = listener;
            try {
                // The earlier fetch is cancelled first because the new task takes the same single
                // static fetchTask slot.
                TtsPlayer.cancelFetch();
                TtsPlayer.fetchTask = new TtsPlayer.FetchTask(this, text, lang);
                TtsPlayer.fetchTask.execute();
            } catch (Exception e) {
                e.printStackTrace();
                // If creating or starting the task throws, the caller still hears about it through
                // onFailure.
                if (TtsPlayer.listener != null)
                    TtsPlayer.listener.onFailure();
            }

        } else {
            // handle speak locally
            speakText(text, language);
            // onSuccess follows speakText directly, whichever of its branches ran.
            if (listener != null)
                listener.onSuccess();
        }
    }

    // open language selector with specified language direction
    public void openLanguageSelector(String initLang, Direction type, boolean isOfflineMode) {
        Intent intent = new Intent(this, LanguageActivity.class);
        // The offline flag is always sent. Online mode also sends the current language and
        // direction and waits for a result under request code 2, which onActivityResult reads back
        // with the same extra keys; offline mode sends neither and expects no result.
        intent.putExtra("offline_mode_extra", isOfflineMode);

        // case online mode, open for result
        if (!isOfflineMode) {
            intent.putExtra("language_id_extra", initLang);
            intent.putExtra("type_language_extra", type);
            startActivityForResult(intent, 2);  // 2: language selection request
        }
        // case offline mode, just open for view
        else {
            startActivity(intent);
        }

        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    @Override
    public void onToggled(boolean enabled) {
        // Every premium change from ToggleHub lands here and is forwarded to the subclass hook;
        // the enabled argument is not passed on.
        onPremiumChanged();
    }

    public void openUpgradePremium(boolean isForResult) {
        Intent intent = new Intent(this, UpgradePremiumOptionsActivity.class);
        // Request code 4 is used only when the caller wants a result; onActivityResult in this
        // class has no branch for that code.
        if (isForResult)
            startActivityForResult(intent, 4);  // 4: upgrade premium request
        else
            startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    // the name the newer screens call openUpgradePremium by
    public void showUpgrade(boolean isForResult) {
        openUpgradePremium(isForResult);
    }

    // the names the newer screens call copyToClipboard, openLanguageSelector and loadAds by
    public void copyText(String value) {
        copyToClipboard(value);
    }

    public void showLanguagePicker(String initLang, Direction type, boolean isOfflineMode) {
        openLanguageSelector(initLang, type, isOfflineMode);
    }

    public void loadBannerAd() {
        loadAds();
    }

    public void copyToClipboard(String value) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService
                (Context.CLIPBOARD_SERVICE);
        // The label is only metadata for the clip; the copied content is value itself, and it
        // replaces the previous primary clip.
        ClipData clip = ClipData.newPlainText("Copied Text", value);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
        AnalyticsLogger.logEvent("Copy_Text");
    }

    public boolean isOneTimeProduct(String prodId) {
        // Same exact-match rule as isSubscriptionSku, applied to oneTimeSkus.
        for (String skuId : oneTimeSkus)
            if (prodId.equals(skuId)) return true;
        return false;
    }

    public void shareText(String value) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, value);
        // The chooser is always shown, titled "Share using", instead of going straight to a
        // default share target.
        startActivity(Intent.createChooser(sendIntent, "Share using"));
        AnalyticsLogger.logEvent("Share_Text");
    }

    public void startPurchase(String skuId) {

        // trial start event
        if (skuId.contains("trial")) {
            AnalyticsLogger.logEvent("Tap_Start_Trial");
            if (skuId.contains("yearly"))
                AnalyticsLogger.logEvent("Tap_Start_Yearly_Trial");
            else if (skuId.contains("monthly"))
                AnalyticsLogger.logEvent("Tap_Start_Monthly_Trial");
            else if (skuId.contains("weekly"))
                AnalyticsLogger.logEvent("Tap_Start_Weekly_Trial");
        }
        // subscription upgrade event
        else {
            AnalyticsLogger.logEvent("Tap_Upgrade_Others");
            if (skuId.contains("yearly"))
                AnalyticsLogger.logEvent("Tap_Upgrade_Yearly");
            else if (skuId.contains("monthly"))
                AnalyticsLogger.logEvent("Tap_Upgrade_Monthly");
            else if (skuId.contains("weekly"))
                AnalyticsLogger.logEvent("Tap_Upgrade_Weekly");
        }

        try {
            billing.e();
            // A false d_2.a only shows a toast; the code still goes on to the purchase checks
            // below.
            if (!d_2.a(this))
                Toast.makeText(getApplicationContext(),
                        "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16",
                        Toast.LENGTH_SHORT).show();
            // The purchase launches as a "subs" item only when purchaseReady, connectivity and
            // billing.e() all hold. A missing connection and a not-ready state show the same
            // toast, while a false billing.e() shows nothing.
            if (purchaseReady) {
                if (ConnectionChecker.isConnected()) {
                    if (billing.e()) {
                        billing.a(BaseActivity.this, null, skuId, "subs", null);
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Failed to purchase, please check your internet connection.",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        "Failed to purchase, please check your internet connection.",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception from the billing calls is printed and swallowed without a message to
            // the user.
            e.printStackTrace();
        }
    }

    public void purchaseOneTime(String skuId) {

        // Same gates as startPurchase, but it launches an "inapp" item and first checks that
        // one-time purchases are supported.
        AnalyticsLogger.logEvent("Tap_Upgrade_Onetime");

        try {
            if (!d_2.a(this))
                Toast.makeText(getApplicationContext(),
                        "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16",
                        Toast.LENGTH_SHORT).show();
            if (purchaseReady) {
                if (ConnectionChecker.isConnected()) {
                    // check one-time purchase support once and cache the result
                    boolean supported = true;
                    // billing.k caches a positive isBillingSupported answer. While it is false,
                    // the remote check runs on every call, and a RemoteException leaves it false,
                    // which blocks this attempt; once it is true, later calls skip the check.
                    if (!billing.k) {
                        try {
                            billing.k = billing.d_4.isBillingSupported(3, billing.e, "inapp") == 0;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        supported = billing.k;
                    }
                    // When unsupported, nothing is launched and no message is shown.
                    if (supported)
                        billing.a(BaseActivity.this, null, skuId, "inapp", null);
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Failed to purchase, please check your internet connection.",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        "Failed to purchase, please check your internet connection.",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ----------------------------------- Overlapping Methods -------------------------------------
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Billing gets the result first. super.onActivityResult runs only when billing exists and
        // billing.a reports the result as not its own, while the request-code checks below run in
        // every case.
        if (billing != null && !billing.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // open language
        if (requestCode == 2) {
            // A cancelled picker or missing data leaves the current languages unchanged.
            if (resultCode == RESULT_OK && data != null) {
                String langId = data.getStringExtra("language_id_extra");
                Direction typeLang = (Direction) data.getSerializableExtra("type_language_extra");
                onLanguageSelected(langId, typeLang);
            }
        }

        // return from TTS data check
        else if (requestCode == 5) {
            // success, create the TTS instance
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {

                try {

                    PackageManager mgr = getPackageManager();
                    boolean isInstalled;
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // which is how its presence is tested.
                        mgr.getPackageInfo("com.google.android.tts", PackageManager.GET_META_DATA);
                        isInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        isInstalled = false;
                    }


                    // google tts engine installed
                    if (isInstalled) {
                        // Either constructor reports back through onInit on this activity, which
                        // sets the US locale or drops tts.
                        tts = new TextToSpeech(this, this, "com.google.android.tts");
                    }
                    // system default
                    else {
                        tts = new TextToSpeech(this, this);
                    }

                } catch (Exception e) {
                    // A failed construction leaves tts null, so speakText stays silent.
                    tts = null;
                }
            }
            // TTS not available, ask user to install it
            else {
                try {
                    Toast.makeText(this, "Text to Speech is not available. Please install " +
                            "Google TTS it in Settings.", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    tts = null;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // add own toggle listener for premium enable/disable
        ToggleHub hub = ToggleHub.getInstance();
        // The guard keeps the same activity from being added to the shared list twice.
        if (!hub.listeners.contains(this)) {
            hub.listeners.add(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // remove own toggle listener
        ToggleHub hub = ToggleHub.getInstance();
        // The hub is a singleton holding a reference to this screen, so without removal it would
        // keep calling onToggled on a destroyed activity.
        if (hub.listeners.contains(this)) {
            hub.listeners.remove(this);
        }

        if (tts != null) {
            // shutdown releases the engine, but tts itself is not reset to null here.
            tts.shutdown();
        }
    }

    @Override
    public void onInit(int status) {

        // On success the engine starts with US English, and speakText switches the language per
        // call anyway. On ERROR tts is dropped so later calls skip speech.
        if (status == TextToSpeech.SUCCESS) {
            try {
                if (tts != null) {
                    tts.setLanguage(Locale.US);
                }
            } catch (Exception e) {
                tts = null;
            }
        } else {
            try {
                if (status == TextToSpeech.ERROR) {
                    tts = null;
                }
            } catch (Exception e) {
                tts = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // exit speaking TTS and playback
        if (tts != null)
            tts.stop();
        // Both local speech and fetched playback stop when the screen leaves the foreground;
        // playback stops even when no local engine exists.
        TtsPlayer.stopPlayback();
    }

    @Override
    public void onResume() {
        // The root warning is checked on every resume, not just at creation.
        super.onResume();

        // show root warning
        RootDetector.getInstance().showRootWarning(this);
    }

    // ---------------------------------------------------------------------------------------------
    // -------------------------------------- Custom Methods ---------------------------------------
    // ---------------------------------------------------------------------------------------------


    public void initBilling() {
        // Replaces the shared static billing object, so every screen then uses the new one, with
        // its PurchaseListener bound to this activity.
        billing = new d_2(this, licenseKey, new PurchaseListener(this));
    }

    public void loadAds() {

        // if user is non-premium, load the banner ad only once
        if (ConnectionChecker.isConnected() && !AdSettings.getInstance().isEnabled() && adsLayout != null
                && adView == null) {

            AdManager manager = AdManager.instance;
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            int adWidth = (int) (metrics.widthPixels / metrics.density);
            adView = manager.createBanner(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth));
            // Created hidden with BannerAdListener attached; this method does not add the view to
            // adsLayout.
            adView.setVisibility(View.GONE);
            adView.setAdListener(new BannerAdListener(this));
        }
    }

    public void initTextToSpeech() {

        // Picks the engine in order: the com.google.android.tts package when it is installed, the
        // system default on the manufacturer tested below, and otherwise a voice-data check under
        // request code 5, whose result creates the engine in onActivityResult.
        try {

            PackageManager mgr = getPackageManager();
            boolean isInstalled = true;
            try {
                mgr.getPackageInfo("com.google.android.tts", PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                isInstalled = false;
            }

            if (isInstalled) {
                tts = new TextToSpeech(this, this, "com.google.android.tts");
            } else if (Build.MANUFACTURER.toLowerCase().contains("htc")) {
                tts = new TextToSpeech(this, this);
            } else {

                try {
                    Intent intent = new Intent();
                    intent.setAction(TextToSpeech.Engine
                            .ACTION_CHECK_TTS_DATA);
                    // If no activity can handle the check, the exception is printed and no engine
                    // is created here.
                    startActivityForResult(intent, 5);  // 5: TTS data check request
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
