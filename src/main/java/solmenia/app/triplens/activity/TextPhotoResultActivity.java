/*
 * Shows one stored phrase as a photo with its detected texts drawn over it, and lets the user star
 * it, share it, toggle or restyle the overlay, or translate its texts into a new target language.
 * onCreate picks the phrase from saved state, from an id in the intent, or from
 * PhraseHolder.current, decodes its image bytes at a reduced sample size and hands bitmap and
 * items to setupPhotoView. A retranslation, started from onLanguageSelected or from a restore that
 * happened mid-run, fills translationResults slot by slot while isDetecting is true. Once
 * onItemTranslated has counted itemCount completions, it rebuilds items, posts
 * ResultFinishRunnable to the UI thread and starts BitmapSaveRunnable on a new thread. Static
 * helpers take the activity as an argument so handler classes in other packages can reach its
 * state.
 */
package solmenia.app.triplens.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import camera.translator.realtime.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import a7.AnalyticsLogger;
import a7.ViewFinder;

import app.log.ConnectionChecker;
import af.LanguageNames;

import app.view.ImageTextView;
import app.view.BitmapPreviewView;
import app.view.RotatedTextView;

import app.recognize.TextPhotoLoadingListener;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.billing.BillingClientLifecycle;
import app.ads.AdManager;
import app.ads.AdSettings;

import app.recognize.BitmapSaveRunnable;

import actions.ItemActionListener;

import io.realm.RealmList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import app.recognize.ResultFinishRunnable;

import base.BillingStatusObserver;
import base.ChangeTargetListener;
import base.CopyFromListener;
import base.CopyToListener;
import base.DelayedAdRunnable;
import app.recognize.LayoutAdjuster;
import base.ObjectActionListener;
import app.recognize.BackgroundRemoveListener;
import base.ShareFromListener;
import app.recognize.ShareClickListener;
import base.ShareToListener;
import app.recognize.TranslationToggleClickListener;
import base.TranslationCallback;
import base.TranslationListener;
import app.recognize.ResultCallback;

import databinding.TextPhotoResultBinding;

import app.log.PhraseHolder;

import app.ads.DialogHelper;
import ve.LanguageRepository;
import ve.TranslationService;

import app.listener.LanguageListener;
import app.listener.DataListener;
import app.listener.EngineListener;

import app.model.Phrase;
import app.model.Setting;
import app.model.Language;
import app.model.Note;
import models.TextSelection;

import ye.OnlineTranslator;

import app.hub.EngineHub;
import app.hub.DataHub;

import app.translate.modes.Direction;

import ye.TranslationCache;

/**
 * Most state is kept in public fields, and nearly every listener built below is constructed with
 * this activity, so renaming or narrowing a field may affect those classes.
 */
public class TextPhotoResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned only when every required view is found in onCreate; it is still null when onCreate
     * throws.
     */
    public TextPhotoResultBinding binding;
    // binding.layoutLoading, layoutToolbar and layoutContent under the names the app.recognize
    // handlers use
    public RelativeLayout loadingLayout;
    public RelativeLayout toolbarLayout;
    public FrameLayout contentLayout;
    public static final int INITIAL_VALUE = 0;

    /**
     * The phrase on screen; when the lookup in onCreate yields null the activity finishes, and
     * several methods return early when it is null.
     */
    public Phrase detectObject;
    /**
     * Per-item results of a retranslation, indexed like detectObject.getDetectedTexts(); created
     * with itemCount slots in retranslate and set back to null once the results are gathered, so a
     * later completion call finds it null and does nothing.
     */
    public Setting[] translationResults;
    /**
     * The texts the overlay draws: the phrase's own detected texts at first, replaced by the
     * gathered results after a retranslation finishes.
     */
    public RealmList<Setting> items;
    /**
     * itemCount is the number of detected texts in the running retranslation and completedCount is
     * how many have reported back; retranslate resets both before issuing requests.
     */
    public int itemCount = 0;
    public int completedCount = 0;
    /**
     * Languages and text of the running retranslation; they are saved with the instance state only
     * while isDetecting is true, so a recreated activity can start the retranslation again.
     */
    public Language fromLanguage;
    public Language toLanguage;
    public String originalText;
    /**
     * Downsampled decode of the phrase image; null if decoding fails, in which case setupPhotoView
     * draws no overlay.
     */
    public Bitmap bitmap = null;
    /**
     * removeBackgroundAvailable comes from detectObject.canRemoveBackground() and decides whether
     * the menu offers the switch; removeBackground is the switch state, kept across recreation and
     * passed to ImageTextView.
     */
    public boolean removeBackgroundAvailable = false;
    public boolean removeBackground = false;

    /**
     * Saved and restored, and cleared in every onResume.
     */
    public boolean isFirstOpen = true;
    public boolean showTranslation = true;
    /**
     * True from the start of a retranslation until showResult or a back press ends it;
     * onItemTranslated only completes while this is still true.
     */
    public boolean isDetecting = false;
    /**
     * Set for the retranslate triggered by state restoration so that run shows no interstitial;
     * retranslate clears it again.
     */
    public boolean skipAdOnce = false;
    /**
     * Whether the menu sheet shows the change-target row; false when the phrase was opened by the
     * id extra, kept across recreation, and true if absent from the bundle.
     */
    public boolean changeTargetVisible = true;

    public BillingClientLifecycle billingLifecycle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the whole tree can be checked before setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_text_photo_result, null, false);

        // look up all views of the layout, stopping at the first missing one
        int missingId;
        // Labeled block: each lookup first records its id in missingId, so a break leaves
        // missingId naming the first view that was not found, and binding stays null.
        findViews: {
            missingId = R.id.btn_back;
            ImageButton btnBack = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.btn_back);
            if (btnBack == null) break findViews;
            missingId = R.id.btn_menu;
            ImageButton btnMenu = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.btn_menu);
            if (btnMenu == null) break findViews;
            missingId = R.id.btn_star;
            ImageButton btnStar = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.btn_star);
            if (btnStar == null) break findViews;
            missingId = R.id.btn_text_to_text;
            ImageButton btnTextToText = (ImageButton) ViewFinder.findChildViewById(rootView, R.id.btn_text_to_text);
            if (btnTextToText == null) break findViews;
            missingId = R.id.layout_ads;
            LinearLayout layoutAds = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.layout_ads);
            if (layoutAds == null) break findViews;
            missingId = R.id.layout_content;
            FrameLayout layoutContent = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.layout_content);
            if (layoutContent == null) break findViews;
            missingId = R.id.layout_detail;
            FrameLayout layoutDetail = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.layout_detail);
            if (layoutDetail == null) break findViews;
            missingId = R.id.layout_loading;
            RelativeLayout layoutLoading = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.layout_loading);
            if (layoutLoading == null) break findViews;
            missingId = R.id.layout_text;
            FrameLayout layoutText = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.layout_text);
            if (layoutText == null) break findViews;
            missingId = R.id.layout_toolbar;
            RelativeLayout layoutToolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.layout_toolbar);
            if (layoutToolbar == null) break findViews;

            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new TextPhotoResultBinding(root, btnBack, btnMenu, btnStar, btnTextToText, layoutAds,
                    layoutContent, layoutDetail, layoutLoading, layoutText, layoutToolbar);
            loadingLayout = layoutLoading;
            toolbarLayout = layoutToolbar;
            contentLayout = layoutContent;
        }
        // binding is null only after a break; the message uses the resource name of missingId, for
        // example the name of R.id.layout_text if only that view was missing.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        setContentView(rootView);
        // adsLayout is not declared in this class, so it comes from BaseActivity; here it is
        // pointed at the ad container from the binding.
        adsLayout = binding.layoutAds;

        // Needed before the isSubscriptionActive observer below is registered.
        billingLifecycle = ((TranslatorApplication) getApplication()).getBillingClientLifecycle();

        // Recreated: the phrase is looked up again by the id stored in onSaveInstanceState instead
        // of being taken from the intent.
        if (savedInstanceState != null) {
            isFirstOpen = savedInstanceState.getBoolean("isFirstOpen");
            String detectObjectId = savedInstanceState.getString("detectObjectId");
            detectObject = LanguageRepository.getInstance().getDetectObject(detectObjectId);
            // Returning here skips all view setup, since the rest of onCreate reads detectObject.
            if (detectObject == null) {
                finish();
                return;
            }
            removeBackground = savedInstanceState.getBoolean("isRemoveBackground");
            changeTargetVisible = savedInstanceState.getBoolean("changeTargetVisible", true);
            isDetecting = savedInstanceState.getBoolean("isDetecting");
            // The language ids exist only if a retranslation was in progress when the state was
            // saved; the restart itself happens at the end of onCreate.
            if (isDetecting) {
                String fromLanId = savedInstanceState.getString("fromLanguageId");
                String toLanId = savedInstanceState.getString("toLanguageId");
                originalText = savedInstanceState.getString("textOriginal");
                fromLanguage = LanguageRepository.getInstance().getLanguage(fromLanId);
                toLanguage = LanguageRepository.getInstance().getLanguage(toLanId);
            }
        } else {
            // First launch with an id extra: the phrase comes from the repository.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("detect_object_id_extra")) {
                String detectObjectId = getIntent().getStringExtra("detect_object_id_extra");
                detectObject = LanguageRepository.getInstance().getDetectObject(detectObjectId);
                // if entering from history activity, don't show the Change Target Language option
                changeTargetVisible = false;

                AnalyticsLogger.logEvent("Text_Result_From_History");
            } else  {
                // First launch without the extra: the phrase is handed over through the static
                // PhraseHolder.current.
                detectObject = PhraseHolder.current;

                // show interstitial ad if necessary
                if (!(AdSettings.getInstance().isEnabled())) {
                    // The Handler is created on this thread, so DelayedAdRunnable runs 500 ms
                    // later, after onCreate has returned.
                    new Handler().postDelayed(new DelayedAdRunnable(this), 500L);
                }
            }

            // finish() does not stop this method, so the null check below keeps the rest of the
            // setup from running.
            if (detectObject == null) finish();
        }
        if (detectObject != null) {
            removeBackgroundAvailable = detectObject.canRemoveBackground();
            // load image from detect object
            byte[] data = detectObject.getImageData();
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // First pass reads only the image size; no pixels are allocated.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, opt);
            int imageHeight = opt.outHeight;
            int imageWidth = opt.outWidth;
            int inSampleSize = 1;

            // The sample size doubles while both halves, divided by it, still exceed 1024 and 768.
            // Example: 4000 high by 3000 wide gives halves 2000 and 1500; at 1 both exceed, so it
            // becomes 2; at 2, 1000 is not above 1024, so 2 is used and the bitmap decodes at 2000
            // by 1500. An image of 1200 by 900 passes the outer check, but halves 600 and 450 fail
            // the loop, leaving 1.
            if (imageHeight > 1024 || imageWidth > 768) {
                final int halfHeight = imageHeight / 2;
                final int halfWidth = imageWidth / 2;

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the processing size.
                while (halfHeight / inSampleSize > 1024 && halfWidth / inSampleSize > 768) {
                    inSampleSize *= 2;
                }
            }

            // Second pass decodes the pixels with the chosen sample size; BitmapFactory returns
            // null if the bytes cannot be decoded.
            opt.inSampleSize = inSampleSize;
            opt.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opt);

            // LayoutAdjuster is registered as a global layout listener on the content frame with
            // the screen metrics and the bitmap, so it runs once view sizes are known.
            if (bitmap != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                binding.layoutContent.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new LayoutAdjuster(this, metrics, bitmap));
            }

            // add image view
            BitmapPreviewView imageView = new BitmapPreviewView(getApplicationContext(), bitmap);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, Gravity.CENTER));
            // The photo goes into layoutDetail and the overlay into layoutText, so the overlay can
            // be hidden without hiding the photo.
            binding.layoutDetail.addView(imageView);

            // show text translation if detected
            items = detectObject.getDetectedTexts();
            // items must be set before this call, since setupPhotoView iterates it.
            setupPhotoView();

            updateStarIcon();
        }

        // Every click on these views goes to onClick, which dispatches on the view id.
        binding.layoutText.setOnClickListener(this);
        binding.layoutContent.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.btnTextToText.setOnClickListener(this);
        binding.btnStar.setOnClickListener(this);
        binding.btnMenu.setOnClickListener(this);

        // The observer is tied to this activity's lifecycle, so it receives updates only while the
        // activity is started and is removed when it is destroyed.
        billingLifecycle.isSubscriptionActive.observe(this, new BillingStatusObserver(this));

        // translate current text again if it was detecting when the activity was recreated
        if (isDetecting && fromLanguage != null && toLanguage != null) {
            // Restarts a retranslation that was lost to recreation; skipAdOnce keeps retranslate
            // from showing an interstitial for this restart.
            skipAdOnce = true;
            retranslate();

            AnalyticsLogger.logEvent("Dont_Keep_Activity");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even without a phrase; every other key needs detectObject for its id.
        outState.putBoolean("isFirstOpen", isFirstOpen);
        if (detectObject != null) {
            outState.putString("detectObjectId", detectObject.getId());
            outState.putBoolean("isRemoveBackground", removeBackground);
            outState.putBoolean("changeTargetVisible", changeTargetVisible);
            outState.putBoolean("isDetecting", isDetecting);
            // Language ids and text go in only mid-retranslation, matching what onCreate reads
            // back when isDetecting is true.
            if (isDetecting) {
                outState.putString("fromLanguageId", fromLanguage.getId());
                outState.putString("toLanguageId", toLanguage.getId());
                outState.putString("textOriginal", originalText);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Cleared on every resume, so it stays true only until the first onResume of a fresh
        // instance.
        isFirstOpen = false;

        TranslatorApplication application = TranslatorApplication.getInstance();
        // Marks the application as in the foreground through the flag on the TranslatorApplication
        // instance.
        application.inBackground = false;
    }

    /**
     * Called after an item is translated; once all items are done, shows the translated items
     */
    public final void onItemTranslated() {
        // Called once per finished item; completion needs the count to reach itemCount,
        // isDetecting to still be true (a back press clears it) and the result array to still
        // exist. Example: with 3 items, the third call sees 3 >= 3 and gathers the results.
        completedCount++;
        if (completedCount >= itemCount && isDetecting && translationResults != null) {
            items = new RealmList<>();

            // reset detected items
            for (int i = 0; i < itemCount; i++) {
                // Slots left null are skipped, so items can be shorter than itemCount.
                if (translationResults[i] != null) {
                    items.add(translationResults[i]);
                }
            }

            // continue on the UI thread
            runOnUiThread(new ResultFinishRunnable(this));

            // continue in a background thread
            new Thread(new BitmapSaveRunnable(this)).start();

            // Later calls find the array null and skip the completion block.
            translationResults = null;
        }
    }

    /**
     * Translate all detected texts into the target language
     */
    public final void retranslate() {
         // checking internet connection
        ArrayList<String> offlineTranslateLanguages = TranslatorApplication.getInstance().dataManager.downloadedLanguages;
         // Language codes, not ids, are matched against the downloaded offline languages.
         String fromLanId = fromLanguage.getCode();
         String toLanId = toLanguage.getCode();
        // remove "-region" part if exists (e.g: from "en-us" to "en") to compare ids
        if (fromLanId.contains("-")) fromLanId = fromLanId.substring(0, fromLanId.indexOf("-"));
        if (toLanId.contains("-")) toLanId = toLanId.substring(0, toLanId.indexOf("-"));
         // Offline use needs both base codes among the downloaded languages; for example, from
         // "fr-CA" to "de" needs both "fr" and "de".
         boolean canUseOfflineTranslator = offlineTranslateLanguages.contains(toLanId)
                 && offlineTranslateLanguages.contains(fromLanId);

        // Stops only when there is no connection and no offline pair; otherwise the retranslation
        // proceeds.
        if (!ConnectionChecker.isConnected() && !canUseOfflineTranslator) {
            if (AdSettings.getInstance().isEnabled()) {
                // With AdSettings enabled, a toast shows the download message if both languages
                // support offline; otherwise it shows a network error naming the source language
                // if the source lacks offline support, or else the target.
                String noNetworkMsg = fromLanguage.supportsOffline() && toLanguage.supportsOffline() ?
                        getString(R.string.network_error_download) :
                        getString(R.string.network_error,
                                LanguageNames.getDisplayName(!fromLanguage.supportsOffline() ? fromLanguage : toLanguage));
                Toast.makeText(this, noNetworkMsg, Toast.LENGTH_SHORT).show();
            } else {
                // Otherwise the user is asked through a confirm dialog whose answer goes to
                // ResultCallback.
                DialogHelper.getInstance().showConfirmDialog(this, null,
                        getString(R.string.network_error_upgrade),
                        getString(R.string.yes),
                        new ResultCallback(this));
            }
        } else {
            // The overlay is cleared and hidden, and the loading view stays up until showResult
            // rebuilds the overlay.
            showTranslation = false;
            // show loading view and hide translation
            binding.layoutText.removeAllViewsInLayout();
            binding.layoutText.setVisibility(View.INVISIBLE);
            binding.layoutToolbar.setVisibility(View.INVISIBLE);
            binding.layoutLoading.setVisibility(View.VISIBLE);

            // show interstitial ad if necessary
            if (!(AdSettings.getInstance().isEnabled()) && !skipAdOnce) {
                // The interstitial is shown only when AdSettings is not enabled and this is not
                // the restore-triggered run.
                AdManager.instance.showInterstitial(true, null);
            }
            // Reset here so only one run skips the ad.
            skipAdOnce = false;

            // Fresh state for onItemTranslated: a zeroed counter and a result array sized to the
            // current list, filled by index j.
            isDetecting = true;
            completedCount = 0;
            itemCount = detectObject.getDetectedTexts().size();
            // re-translate and reset items
            translationResults = new Setting[itemCount];
            // Each item's fields are copied into final locals, so the callbacks built for it keep
            // its own geometry, colour flags and index j.
            for (int j = 0; j < detectObject.getDetectedTexts().size(); j++) {
                Setting detectedText = detectObject.getDetectedTexts().get(j);
                if (detectedText != null) {
                    final int x = detectedText.getX();
                    final int y = detectedText.getY();
                    final int width = detectedText.getWidth();
                    final int height = detectedText.getHeight();
                    final String originalText = detectedText.getText();
                    final boolean modifyColor = detectedText.isModifyColor();
                    final boolean inverted = detectedText.isInverted();

                    // With the same language code on both sides, the text is kept as it is and
                    // counted at once, with no translator call.
                    if (fromLanguage.getCode().equals(toLanguage.getCode())) {
                        Setting translatedText = new Setting(originalText, originalText,
                                x, y, width, height, modifyColor, inverted);
                        translationResults[j] = translatedText;
                        // inform translation has been done for this item
                        onItemTranslated();
                    } else {
                        // Without a connection, the offline service is used with region-stripped
                        // codes, for example "pt-BR" becomes "pt"; the online path below gets the
                        // full codes.
                        if (!ConnectionChecker.isConnected()) {
                            String fromText = fromLanguage.getCode();
                            // remove "-region" part if exists (e.g: from "en-us" to "en") to compare ids
                            if (fromText.contains("-")) {
                                fromText = fromText.substring(0, fromText.indexOf("-"));
                            }
                            String toText = toLanguage.getCode();
                            if (toText.contains("-")) {
                                toText = toText.substring(0, toText.indexOf("-"));
                            }
                            TranslationService.getInstance().translate(originalText, fromText, toText,
                                    new TranslationListener(this,
                                            originalText, x, y, width, height, modifyColor, inverted, j));
                        } else {
                            // If the online call throws, the item falls back to its original text
                            // and still counts toward completion, so the count can still reach
                            // itemCount.
                            try {
                                String fromText = fromLanguage.getCode();
                                String toText = toLanguage.getCode();
                                OnlineTranslator.translate(new TranslationCallback(this,
                                                originalText, x, y, width, height, modifyColor, inverted, j),
                                        originalText, fromText, toText);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // if error occur, use original text as translated text
                                Setting translatedText = new Setting(originalText, originalText,
                                        x, y, width, height, modifyColor, inverted);
                                translationResults[j] = translatedText;
                                // inform translation has been done for this item
                                onItemTranslated();
                            }
                        }
                    }
                }
            }

            // Logged once per started retranslation, after all requests are issued.
            AnalyticsLogger.logEvent("Changed_Target_Language");
        }
    }

    /**
     * Set up image overlay on photo view
     */
    public final void setupPhotoView() {
        // With no bitmap, no overlay is added and layoutText stays as it was.
        if (bitmap == null) return;

        // create overlay view and fit with bitmap
        binding.layoutText.setVisibility(View.VISIBLE);
        // The overlay views get copies made with the Setting copy constructor, not the items
        // themselves.
        ArrayList<Setting> detectedTexts = new ArrayList<>();
        for (Setting detectedText : items) {
            detectedTexts.add(new Setting(
                    detectedText));
        }

        // Phrases that support background removal get ImageTextView, which takes removeBackground;
        // the others get RotatedTextView, which does not.
        if (detectObject.canRemoveBackground()) {
            ImageTextView overlay = new ImageTextView(getApplicationContext(), bitmap, detectedTexts, removeBackground, new TextPhotoLoadingListener(this));
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            overlay.setLayoutParams(layout);

            // A long touch opens the text dialog; a short touch hides the overlay, the same as
            // clicking layoutText.
            overlay.setOnViewTouchedListener(new LanguageListener() {
                @Override
                public void onLanguagesChanged(String original, String translated, boolean longTouch) {
                    if (longTouch) {
                        showLongPressDialog(TextPhotoResultActivity.this, original, translated);
                    } else {
                        showTranslation = false;
                        // hide translation
                        binding.layoutText.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onTextSelected(TextSelection detectedText) {
                    // The choice dialog starts at the selection's current index, and
                    // ItemActionListener receives both the selection and this overlay.
                    DialogHelper.getInstance().showChoiceDialog(TextPhotoResultActivity.this,
                            detectedText.getOptions(), detectedText.selectedIndex,
                            new ItemActionListener(detectedText, overlay));
                }
            });

            binding.layoutText.addView(overlay);
            // The text layer's background follows removeBackground: the transparency colour when
            // on, textLayoutColor otherwise; the RotatedTextView branch leaves the background
            // unchanged.
            binding.layoutText.setBackgroundColor(removeBackground ?
                    getResources().getColor(R.color.transparency) :
                    getResources().getColor(R.color.textLayoutColor));
        } else {
            RotatedTextView overlay = new RotatedTextView(getApplicationContext(), bitmap, detectedTexts, new TextPhotoLoadingListener(this));
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            overlay.setLayoutParams(layout);

            overlay.setOnViewTouchedListener(new LanguageListener() {
                @Override
                public void onLanguagesChanged(String original, String translated, boolean longTouch) {
                    if (longTouch) {
                        showLongPressDialog(TextPhotoResultActivity.this, original, translated);
                    } else {
                        showTranslation = false;
                        // hide translation
                        binding.layoutText.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onTextSelected(TextSelection detectedText) {
                    // Same flow as the ImageTextView branch, but through ObjectActionListener.
                    DialogHelper.getInstance().showChoiceDialog(TextPhotoResultActivity.this,
                            detectedText.getOptions(), detectedText.selectedIndex,
                            new ObjectActionListener(detectedText, overlay));
                }
            });

            binding.layoutText.addView(overlay);
        }
    }

    /**
     * Show popup with full original and translated text
     *
     * @param original   original text
     * @param translated translated text
     */
    public static void showLongPressDialog(final TextPhotoResultActivity activity,
                                           String original, String translated) {
        // Without a phrase there are no language names to show, so nothing opens.
        if (activity.detectObject == null) {
            return;
        }

        // create and show custom dialog
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_long_press_text, null);

        TextView textFromLanguage = dialogView.findViewById(R.id.textview_language_from);
        TextView textToLanguage = dialogView.findViewById(R.id.textview_language_to);
        TextView textOriginal = dialogView.findViewById(R.id.textview_from);
        TextView textTranslated = dialogView.findViewById(R.id.textview_to);
        View shareOriginalButton = dialogView.findViewById(R.id.btn_share_from);
        View copyOriginalButton = dialogView.findViewById(R.id.btn_copy_from);
        View shareTranslationButton = dialogView.findViewById(R.id.btn_share_to);
        View copyTranslationButton = dialogView.findViewById(R.id.btn_copy_to);

        // Labels use the phrase's own languages rather than the fromLanguage and toLanguage
        // fields.
        textFromLanguage.setText(LanguageNames.getDisplayName(activity.detectObject.getFromLanguage()));
        textToLanguage.setText(LanguageNames.getDisplayName(activity.detectObject.getToLanguage()));
        textOriginal.setText(original);
        textTranslated.setText(translated);

        // add listener for buttons
        shareOriginalButton.setOnClickListener(
                new ShareFromListener(activity, original));

        copyOriginalButton.setOnClickListener(
                new CopyFromListener(activity, original));

        shareTranslationButton.setOnClickListener(
                new ShareToListener(activity, translated));

        copyTranslationButton.setOnClickListener(
                new CopyToListener(activity, translated));

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setView(dialogView);
        Dialog dialog = alertBuilder.create();

        // The window can be null, so the animation style is set only when it exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        dialog.show();
    }

    /**
     * Show the translation overlay if it is hidden, hide it if it is shown (the menu sheet's row)
     */
    public static void toggleTranslation(TextPhotoResultActivity activity) {
        // Flips the flag and applies it, so the menu label chosen from showTranslation stays in
        // step with the view.
        activity.showTranslation = !activity.showTranslation;
        activity.binding.layoutText.setVisibility(activity.showTranslation ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Share the photo with its overlay as it is shown, as a PNG through the app's FileProvider
     */
    public static void shareScreenshot(TextPhotoResultActivity activity) {
        View content = activity.binding.layoutContent;
        // Renders layoutContent at its current size into an ARGB_8888 bitmap; createBitmap throws
        // if the view has zero width or height, as before layout.
        Bitmap screenshot = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(screenshot));
        // A fixed file name in app-private storage, overwritten by each share.
        File file = new File(activity.getFilesDir(), "share_image.png");
        // try-with-resources closes the stream; the quality value 100 has no effect for PNG, which
        // is lossless.
        try (FileOutputStream out = new FileOutputStream(file)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // If the write fails, nothing is shared.
            return;
        }
        // The authority string must match the app's declared FileProvider, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(activity, "camera.translator.realtime.fileprovider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

    // the names the app.recognize handlers use for detectObject, setupPhotoView and the upgrade
    // screen (BitmapSaveRunnable, BackgroundRemoveListener, ResultCallback)
    public static Phrase getPhrase(TextPhotoResultActivity activity) {
        return activity.detectObject;
    }

    public static void drawTextBlocks(TextPhotoResultActivity activity) {
        activity.setupPhotoView();
    }

    /**
     * Opens the upgrade screen through the inherited openUpgradePremium, passing false.
     */
    public void onDialogConfirmed() {
        openUpgradePremium(false);
    }

    /**
     * Show the retranslated items over the photo once every item is done
     */
    public static void showResult(TextPhotoResultActivity activity) {
        // Ends the retranslation: clears isDetecting, marks the overlay shown and redraws it from
        // items, which onItemTranslated has just replaced.
        activity.isDetecting = false;
        activity.showTranslation = true;
        // Old overlay views are removed first, since setupPhotoView adds a new one on each call.
        activity.binding.layoutText.removeAllViewsInLayout();
        activity.setupPhotoView();
    }

    @Override
    public void onClick(View view) {
        // Back finishes without logging; star and the two layout taps return early; only
        // text-to-text and menu reach the analytics log at the end.
        int id = view.getId();
        // back button
        if (id == R.id.btn_back) {
            finish();
        } else {
            String eventId;
            // text-to-text button
            if (id == R.id.btn_text_to_text) {
                // change mode to text to text
                Intent photoToTextIntent = new Intent(this, TextTranslatorActivity.class);
                // TextTranslatorActivity gets the phrase under the same extra key this activity
                // reads.
                photoToTextIntent.putExtra("detect_object_id_extra", detectObject.getId());
                startActivity(photoToTextIntent);

                eventId = "Text_To_Text";
            } else {
                // star button
                if (id == R.id.btn_star) {
                    // on/off flag star
                    boolean isStarred = !detectObject.isStarred();
                    // The flag is flipped on the object, then saved with the current time, then
                    // every DataHub listener is told.
                    detectObject.setStarred(isStarred);

                    // save the new star state
                    LanguageRepository.getInstance().updateStarred(detectObject, isStarred,
                            new Date());

                    // notify observers about the change
                    for (DataListener observer : (ArrayList<DataListener>) DataHub.getInstance().dataListeners)
                        observer.onDataChanged();

                    AnalyticsLogger.logEvent("Changed_Star_Item");

                    // change star icon to switch between starred or non-starred
                    updateStarIcon();
                    // Returns before the shared log at the end, since this branch has already
                    // logged its own event.
                    return;
                }
                // Any id other than the menu is handled here; only the two layout ids do anything.
                if (id != R.id.btn_menu) {
                    // text layout
                    if (id == R.id.layout_text) {
                        // A tap on the overlay hides it; a tap on the content frame shows it
                        // again.
                        showTranslation = false;
                        // hide translation
                        binding.layoutText.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // content layout
                    if (id == R.id.layout_content) {
                        showTranslation = true;
                        binding.layoutText.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // menu button
                if (detectObject != null) {
                    // bottom sheet dialog with the menu actions
                    @SuppressLint("InflateParams") View sheetView = getLayoutInflater()
                            .inflate(R.layout.bottom_action_sheet_text_layout, null);
                    // The sheet is built fresh on every menu click, and each row's handler
                    // receives this dialog along with the activity.
                    BottomSheetDialog dialog = new BottomSheetDialog(this);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    }
                    dialog.setContentView(sheetView);
                    dialog.show();

                    RelativeLayout layoutRemoveBackground = sheetView.findViewById(R.id.layout_remove_background);
                    // Without background removal the switch row is gone, and the other labels get
                    // CENTER_HORIZONTAL.
                    layoutRemoveBackground.setVisibility(removeBackgroundAvailable
                            ? View.VISIBLE : View.GONE);
                    if (removeBackgroundAvailable) {
                        Switch switchRemoveBackground = sheetView.findViewById(R.id.switch_remove_background);
                        switchRemoveBackground.setChecked(removeBackground);

                        // create switch listener to change remove background state
                        switchRemoveBackground.setOnCheckedChangeListener(
                                new BackgroundRemoveListener(this, dialog));
                    }

                    TextView textShowHide = sheetView.findViewById(R.id.textview_show_hide_translation);
                    // The label reflects the current state: hide while the overlay is shown, show
                    // while it is hidden.
                    textShowHide.setText(getString(showTranslation ?
                            R.string.hide_translation : R.string.show_translation));
                    if (!removeBackgroundAvailable) {
                        RelativeLayout.LayoutParams textShowHideParams = (RelativeLayout.LayoutParams) textShowHide.getLayoutParams();
                        textShowHideParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    }
                    RelativeLayout layoutShowHide = sheetView.findViewById(R.id.layout_show_hide_translation);
                    layoutShowHide.setOnClickListener(
                            new TranslationToggleClickListener(this, dialog));

                    // add onClickListeners for buttons inside bottom dialog
                    RelativeLayout layoutChangeTarget = sheetView.findViewById(R.id.layout_change_target);
                    // Hidden for phrases opened by the id extra, though its listener is set either
                    // way.
                    layoutChangeTarget.setVisibility(changeTargetVisible ? View.VISIBLE : View.GONE);

                    layoutChangeTarget.setOnClickListener(
                            new ChangeTargetListener(this, dialog));

                    TextView textChangeTarget = sheetView.findViewById(R.id.textview_change_target);
                    if (!removeBackgroundAvailable) {
                        RelativeLayout.LayoutParams textChangeTargetParams = (RelativeLayout.LayoutParams) textChangeTarget.getLayoutParams();
                        textChangeTargetParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    }

                    RelativeLayout layoutShareImage = sheetView.findViewById(R.id.layout_share_image);
                    layoutShareImage.setOnClickListener(
                            new ShareClickListener(this, dialog));

                    TextView textShareImage = sheetView.findViewById(R.id.textview_share_image);
                    if (!removeBackgroundAvailable) {
                        RelativeLayout.LayoutParams textShareImageParams = (RelativeLayout.LayoutParams) textShareImage.getLayoutParams();
                        textShareImageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    }
                }
                // Logged even when detectObject is null and no sheet was shown.
                eventId = "Show_Menu_Photo_Dialog";
            }

            // log analytic's events
            AnalyticsLogger.logEvent(eventId);
        }
    }

    /**
     * Change icon base on star status (starred/non-starred)
     */
    public final void updateStarIcon() {
        // The icon follows detectObject.isStarred(); it is called after loading and after each
        // toggle.
        if (detectObject != null) {
            boolean isStarred = detectObject.isStarred();
            binding.btnStar.setImageResource(isStarred ?
                    R.drawable.ic_star_filled : R.drawable.ic_star_empty);
        }
    }

    @Override
    public final void onBackPressed() {
        // while detecting, back restores the original overlay
        if (isDetecting) {
            // While detecting, back cancels pending work through TranslationCache.cancelAll and
            // redraws from items, which still hold the earlier texts; translationResults is left
            // in place, but with isDetecting false onItemTranslated no longer completes.
            isDetecting = false;
            showTranslation = true;
            binding.layoutText.removeAllViewsInLayout();
            TranslationCache.cancelAll();

            // reset normal overlay image
            setupPhotoView();
        } else {
            finish();
        }
    }

    @Override
    public final void onLanguageSelected(String toLanguageId,
                                           Direction direction) {
        // no detect object, or the target language is the same as the current target language
        if (detectObject == null || detectObject.getToLanguage().getId().equals(toLanguageId)) {
            // Nothing to do without a phrase, or when the chosen id equals the phrase's current
            // target id.
            return;
        }

        // An unknown id leaves everything unchanged.
        Language toLanguage = LanguageRepository.getInstance().getLanguage(toLanguageId);
        // if success get target language from language id
        if (toLanguage != null) {
            // add to "recent language" table
            Direction langDirection = Direction.TO;
            // Recorded as a recent target-language choice with the direction string "TO".
            Note recentLanguage = new Note(toLanguageId,
                    "TO");
            LanguageRepository.getInstance().addRecentLanguage(recentLanguage);

            // store the direction in the broadcaster
            EngineHub broadcaster = EngineHub.getInstance();
            // The hub's mode is set to TO, and every registered EngineListener is notified with it
            // before the retranslation starts.
            broadcaster.mode = langDirection;
            // tell observers about changing
            for (EngineListener observer : (ArrayList<EngineListener>) broadcaster.engineListeners)
                observer.onEngineChanged((Direction) broadcaster.mode);

            // translate from the object's source language to the new target language
            this.fromLanguage = detectObject.getFromLanguage();
            this.toLanguage = toLanguage;
            // The source language and text come from the phrase, and only the target is the new
            // choice; these are what onSaveInstanceState stores if the activity is recreated
            // mid-run.
            this.originalText = detectObject.getOriginalText();
            retranslate();
        }
    }
}
