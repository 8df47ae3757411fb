/*
 * Runs the camera screen: it takes or loads a picture, finds objects, text lines or document
 * paragraphs in it, and translates what it finds. A capture or gallery pick fills bmCrop.
 * startDetect then sends it to Cloud Vision through DetectTask or to the on-device path. Each text
 * piece goes through addTextBlock, which stores it in results and reports to onPieceTranslated
 * until done reaches count. Object names are instead translated once per side by translateText,
 * and the two sides meet in onTranslateResult, which opens the result sheet. The shared detecting
 * flag is set by startDetect and cleared on completion, back press or a text-limit prompt. Results
 * that arrive after it is cleared are dropped.
 */
package solmenia.app.triplens.activity;

import a4.DismissRunnable;

import a5.EmptyCallback;
import a5.PremiumStateObserver;
import a5.SettingsObserver;

import a7.AnalyticsLogger;
import a7.PathUtil;
import a7.ReviewCompleteListener;
import a7.ViewFinder;

import af.BitmapScaler;
import af.ImageUtil;
import af.LanguageNames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.ads.AdSettings;
import app.ads.PreferencesStore;
import app.ads.SubscriptionConfig;
import app.ads.TrialConfigFetchListener;
import app.hub.EngineHub;
import app.listener.EngineListener;
import app.log.ConnectionChecker;
import app.model.Note;
import app.model.Phrase;
import app.model.Setting;
import app.recognize.CertHeaderInitializer;
import app.recognize.HideGuideTextTask;
import app.recognize.MainFailureListener;
import app.recognize.MainFirstDialogClickListener;
import app.recognize.MainImageLoadCallback;
import app.recognize.MainSecondDialogClickListener;
import app.recognize.MainSuccessListener;
import app.recognize.TabSelectionListener;
import app.translate.modes.ContentType;

import com.android.facebook.ads;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.vision.v1.Vision;
import com.google.api.services.vision.v1.model.AnnotateImageResponse;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse;
import com.google.api.services.vision.v1.model.Block;
import com.google.api.services.vision.v1.model.EntityAnnotation;
import com.google.api.services.vision.v1.model.LocalizedObjectAnnotation;
import com.google.api.services.vision.v1.model.Page;
import com.google.api.services.vision.v1.model.Paragraph;
import com.google.api.services.vision.v1.model.Symbol;
import com.google.api.services.vision.v1.model.TextAnnotation;
import com.google.api.services.vision.v1.model.Vertex;
import com.google.api.services.vision.v1.model.Word;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeling;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import dc.DetectResult;

import ea.NoOpContinuation;
import ea.TranslateRunnable;
import ea.UiRunnable;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.billing.BillingClientLifecycle;
import solmenia.app.triplens.fragment.BottomSheetObjectsFragment;
import solmenia.app.triplens.helper.AppOpenManager;
import solmenia.app.triplens.helper.NDKNativeKeyHelper;
import solmenia.app.triplens.widget.CropView;

import hb.RemoteConfigClient;

import ib.FetchContinuation;

import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import m3.ErrorRunnable;

import oe.ButtonClickListener;
import oe.DelayedAdTask;
import oe.HideLoadingRunnable;
import oe.OfflineDetectTask;
import app.recognize.OfflineModeClickListener;
import oe.PickerDelayTask;
import oe.SheetClickListener;
import oe.ShowErrorRunnable;
import oe.TranslationResultRunnable;
import oe.UiTask;
import oe.UpgradeListener;
import oe.WatchVideoListener;

import org.apache.commons.lang3.time.DateUtils;

import re.ActivityMainBinding;

import s.DetectTypeUtil;

import ve.AlertHelper;
import ve.ExitCancelListener;
import ve.ExitKeyListener;
import ve.LanguageRepository;
import ve.TranslationService;

import xe.DailyUsage;
import app.model.Language;

import ye.OnlineTranslator;
import ye.TranslationCache;

public class MainActivity extends BaseActivity implements BottomSheetObjectsFragment.DialogFragmentListener, EngineListener {
    /**
     * Read once from NDKNativeKeyHelper when the class loads; buildVisionRequest hands it to
     * CertHeaderInitializer for every Vision request.
     */
    public static final String apiKey = NDKNativeKeyHelper.getInstance().getApiKey();
    /**
     * Assigned in onCreate only after every view has been found; nearly every method reaches the
     * views through it, so none of them can run before onCreate completes.
     */
    public ActivityMainBinding binding;
    public BillingClientLifecycle billingLifecycle;
    /**
     * Source side of the pair: loaded from the FROM selection in object mode and from DETECT
     * otherwise, and replaced by onLanguageSelected for either of those directions.
     */
    public Language fromLanguage;
    public Language toLanguage;
    /**
     * Latest cloud request; kept so that onBackPressed and onDestroy can cancel it.
     */
    public DetectTask detectTask;
    /**
     * One slot per detected piece, filled by index from addTextBlock and its translation
     * callbacks; onPieceTranslated copies the non-null slots below count into resultList.
     */
    public Setting[] results;
    public RealmList<Setting> resultList;
    public Handler uiHandler;
    public HideGuideTextTask resetRunnable;
    /**
     * 1 is object mode, 2 text mode and any other value document mode, as the analytics names in
     * logDetectedPhoto show; onCreate sets it from the stored ContentType.
     */
    public int detectType = 1;
    /**
     * True from startDetect until the results are handed on, the back key cancels, or a long-text
     * limit stops the run; it is saved across recreation so onCreate can restart the run.
     */
    public boolean detecting = false;
    /**
     * Object mode waits for two translations, one per Direction; onTranslateResult sets these
     * flags and finishes only when both are true.
     */
    public boolean fromReady = false;
    public boolean toReady = false;
    /**
     * Source text of the last detection, one piece per line; toText holds the translated object
     * names, and speakText splits both by line to choose a voice.
     */
    public String fromText = "";
    public String toText = "";
    /**
     * Stays true until the first onResume of this instance; while it is true, onResume shows no
     * interstitial, and onCreate schedules OfflineCheckTask only when it is set.
     */
    public boolean firstLaunch = true;
    /**
     * When set, the next onResume skips its interstitial; onResume clears it at the end.
     */
    public boolean isOpenFromPermissionRequest = false;
    /**
     * Set when onCreate restarts a detection from saved state, so that startDetect shows no
     * interstitial for it; the next onResume clears it.
     */
    public boolean isRestoredDetection = false;
    /**
     * Marks a gallery request that went through the upgrade screen first; request 4 in
     * onActivityResult continues it to the permission check.
     */
    public boolean startGallery = false;
    /**
     * True while the result sheet is open; keeps onResume from showing the guide text and is saved
     * across recreation.
     */
    public boolean showingBottomDialog = false;
    public boolean resumed = false;
    /**
     * When set, the next onResume opens TextPhotoResultActivity instead of posting UiTask(0), and
     * then clears the flag.
     */
    public boolean isHidedBefore = false;
    /**
     * Counts the resumes that do not take the guide-hiding branch; the delayed ad task is posted
     * on the first such resume for enabled AdSettings and on the second otherwise.
     */
    public int resumeCount = 0;
    /**
     * bmOriginal is the picture as picked or restored, and bmCrop is the picture detection reads.
     * While bmCrop is null, startDetect only counts the use and starts nothing.
     */
    public Bitmap bmOriginal = null;
    public Bitmap bmCrop = null;
    public Bitmap bmGarbage = null;
    // binding.imageView and binding.guideText under the names the app.recognize handlers use
    public ImageView imageView;
    public TextView guideTextView;
    /**
     * Object result shown in the sheet; starring writes to it, onSaveInstanceState keeps its id,
     * and onDismiss clears it.
     */
    public Phrase detectObject = null;
    /**
     * Divisor applied to Vision coordinates in toRect: 1.0 keeps them as returned and 2.0 halves
     * them. It is saved as scaleRatio.
     */
    public float ratio = 1.0F;
    /**
     * count is the number of pieces expected and done is the number finished. Both, and results,
     * must be set before the first addTextBlock call, because its same-language path reports to
     * onPieceTranslated synchronously.
     */
    public int count = 0;
    public int done = 0;

    /**
     * Stores one side of an object-name translation. Once both sides are in, it ends the run: it
     * hides the loading view, starts TranslateRunnable with both texts on a new thread, shows the
     * object sheet with texts_from and texts_to, and posts DismissRunnable after 700 ms.
     */
    public static void onTranslateResult(MainActivity activity, String text, Direction direction) {
        // Results that arrive after detecting was cleared, for example by a back press, are
        // ignored here.
        if (activity.detecting) {
            if (direction == Direction.from) {
                activity.fromReady = true;
                activity.fromText = text;
            } else {
                activity.toReady = true;
                activity.toText = text;
            }
            // When the source side needs no translation, the caller has already set fromReady and
            // fromText, so the single target result completes the pair.
            if (activity.fromReady && activity.toReady) {
                // Clearing detecting before showing the sheet keeps any later result of the same
                // run from opening a second sheet.
                activity.detecting = false;
                activity.binding.loadingLayout.setVisibility(View.GONE);
                String textFrom = activity.fromText;
                String textTo = activity.toText;
                new Thread(new TranslateRunnable(activity, textFrom, textTo, 1)).start();
                String textsFrom = activity.fromText;
                String textsTo = activity.toText;
                try {
                    activity.showingBottomDialog = true;
                    BottomSheetObjectsFragment dialog = new BottomSheetObjectsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("texts_from", textsFrom);
                    bundle.putString("texts_to", textsTo);
                    dialog.setArguments(bundle);
                    // Made non-cancelable, so a tap outside or the back key cannot close the
                    // sheet.
                    dialog.setCancelable(false);
                    dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new Handler().postDelayed(new DismissRunnable(1, activity), 700L);
            }
        }
    }

    public static void exitApp(MainActivity activity) {
        activity.superOnBackPressed();
    }

    // A camera picture is shown (MainImageLoadCallback): hide the crop frame and detect it.
    public static void onImageSelected(MainActivity activity) {
        // The crop frame is hidden so the captured picture stays on screen during detection; false
        // logs the capture as Detect_From_Camera.
        activity.binding.cropView.setVisibility(View.GONE);
        activity.startDetect();
        activity.logStartDetect(false);
    }

    // The upgrade screen opened at launch (OfflineCheckTask): the next onResume shows no
    // interstitial, as after the gallery button's upgrade screen.
    public static void setUpgradeShown(MainActivity activity, boolean shown) {
        activity.isOpenFromPermissionRequest = shown;
    }

    // Bounding box of the given vertices, scaled down by the given ratio.
    public static Rect toRect(List list, float scale) {
        // Starts from an inverted box, with left and top at Integer.MAX_VALUE and right and bottom
        // at 0, so the first vertex sets all four edges; an empty list returns that inverted box.
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = 0;
        int bottom = 0;
        for (Vertex vertex : (List<Vertex>) list) {
            if (vertex != null) {
                // A missing x or y counts as 0, and negatives are clamped to 0 after scaling.
                // Example with scale 2: vertices (100,50), (300,50), (300,150) and (100,150) give
                // Rect(50, 25, 150, 75).
                int x = vertex.getX() != null ? vertex.getX().intValue() : 0;
                int y = (int) ((vertex.getY() != null ? vertex.getY().intValue() : 0) / scale);
                int scaledX = Math.max((int) (x / scale), 0);
                int scaledY = Math.max(y, 0);
                left = Math.min(scaledX, left);
                top = Math.min(scaledY, top);
                right = Math.max(scaledX, right);
                bottom = Math.max(scaledY, bottom);
                continue;
            }
            // A null vertex forces left and top to 0, stretching the box to the origin.
            left = 0;
            top = 0;
        }
        return new Rect(left, top, right, bottom);
    }

    /**
     * Counts the ASCII marks . ? ! ; : and the ideographic full stop and comma (U+3002, U+3001) as
     * sentence ends; in document mode a line ending in one of them never joins the next line.
     */
    public static boolean isSentenceEnd(char c) {
        return c == '.' || c == '?' || c == '!' || c == ';' || c == ':' || c == '\u3002' || c == '\u3001';
    }

    @Override
    public final void onEngineChanged(app.translate.modes.Direction languageDirection) {
        // Only a change on the TO side is applied here; changes to other directions leave both
        // languages as they are.
        app.translate.modes.Direction to = app.translate.modes.Direction.TO;
        if (languageDirection == to) {
            LanguageRepository.getInstance().getClass();
            toLanguage = LanguageRepository.getSelectedLanguage(to);
            updateLanguageViews();
        }
    }

    @Override
    public final void onDetailsRequested() {
        // The sheet's see-more action leads to the same upgrade screen as the other prompts,
        // logged as Tap_See_More_Object.
        showUpgrade(false);
        AnalyticsLogger.logEvent("Tap_See_More_Object");
    }

    @Override
    public final void onLanguageSelected(String languageId, app.translate.modes.Direction languageDirection) {
        // Ids that LanguageRepository cannot find are ignored. A found choice is saved as a recent
        // entry for its own direction. TO replaces toLanguage, while FROM and DETECT both replace
        // fromLanguage, which acts as either one depending on the mode.
        app.translate.modes.Direction detect = app.translate.modes.Direction.DETECT;
        LanguageRepository.getInstance().getClass();
        Language language = LanguageRepository.findLanguage(languageId);
        if (language != null) {
            AnalyticsLogger.logEvent("Changed_Main_Language");
            Note recent = new Note(languageId, languageDirection.toString());
            LanguageRepository.getInstance().getClass();
            LanguageRepository.saveRecent(recent);
            app.translate.modes.Direction from = app.translate.modes.Direction.FROM;
            if (languageDirection != from && languageDirection != detect) {
                toLanguage = language;
            } else {
                fromLanguage = language;
                Note linked;
                // Some picks are also recorded under the other direction. A FROM pick with detect
                // support 0 or 2 is saved as a DETECT recent too. A DETECT pick with support 1 or
                // 2, or with the code auto, is saved as a FROM recent.
                if (languageDirection == from && (language.getDetectSupport() == 0 || language.getDetectSupport() == 2)) {
                    linked = new Note(languageId, "DETECT");
                    LanguageRepository.getInstance().getClass();
                    LanguageRepository.saveRecent(linked);
                } else if (languageDirection == detect && (language.getDetectSupport() == 1 || language.getDetectSupport() == 2
                        || language.getCode().equals("auto"))) {
                    linked = new Note(languageId, "FROM");
                    LanguageRepository.getInstance().getClass();
                    LanguageRepository.saveRecent(linked);
                }
            }
            updateLanguageViews();
        }
    }

    public final void onTranslateError() {
        // The error UI is posted to the UI thread, so this can be called from a background
        // translation callback.
        runOnUiThread(new ShowErrorRunnable(this));
    }

    @Override
    public final void onTextLongClicked(String text) {
        // Offers to speak or copy the long-pressed text through AlertHelper; whichever action is
        // chosen receives the selected string.
        AnalyticsLogger.logEvent("Long_Press_Text");
        AlertHelper alertHelper = AlertHelper.getInstance();
        AlertHelper.TextOptionsCallback callback = new AlertHelper.TextOptionsCallback() {
            @Override
            public final void onSpeak(String selected) {
                MainActivity.this.speakText(selected);
            }

            @Override
            public final void onCopy(String selected) {
                MainActivity.this.copyText(selected);
            }
        };
        alertHelper.getClass();
        AlertHelper.showTextOptions(this, text, callback);
    }

    /**
     * On-device detection of bmCrop. DetectTypeUtil value 0, the object mode according to
     * showGuide, runs ML Kit image labeling with default options and rotation 0, and its listeners
     * take the result. Values 1 and 2 run OfflineDetectTask on a new thread. Without a crop, the
     * loading view is hidden with the no-result flag.
     */
    public final void detectOffline() {
        if (this.bmCrop != null) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            int typeOrdinal = DetectTypeUtil.ordinal(detectType);
            if (typeOrdinal != 0) {
                if (typeOrdinal == 1 || typeOrdinal == 2) {
                    new Thread(new OfflineDetectTask(this)).start();
                }
            } else {
                Bitmap bitmap = this.bmCrop;
                ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS)
                        .process(InputImage.fromBitmap(bitmap, 0)).addOnSuccessListener(new MainSuccessListener(this))
                        .addOnFailureListener(new MainFailureListener(this));
            }
        } else {
            hideLoadingView(true);
        }
    }

    @Override
    public final void onCopyText(String text) {
        copyText(text);
    }

    public final void checkStoragePermission() {
        // Checks the one storage permission. A granted result (0, PERMISSION_GRANTED) opens the
        // gallery at once. Otherwise the missing permission is requested with code 101, which
        // onRequestPermissionsResult answers.
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
        ArrayList missing = new ArrayList<>();
        int granted = 0;
        int allGranted = 1;
        for (int i = 0; i < 1; i++) {
            String permission = permissions[i];
            int isGranted;
            if (ContextCompat.checkSelfPermission(this, permission) == 0) {
                isGranted = 1;
            } else {
                isGranted = 0;
            }
            // ANDing each check into allGranted means a single denial keeps it 0.
            allGranted &= isGranted;
            if (isGranted == 0) {
                missing.add(permission);
            }
        }
        if (allGranted != 0) {
            granted = 1;
        } else {
            ActivityCompat.requestPermissions(this, (String[]) missing.toArray(new String[missing.size()]), 101);
        }
        if (granted != 0) {
            openGallery();
        }
    }

    @Override
    public final void onStarToggled(boolean favorite) {
        Phrase current = this.detectObject;
        if (current != null) {
            current.setStarred(favorite);
            LanguageRepository repository = LanguageRepository.getInstance();
            Phrase target = this.detectObject;
            Date date = new Date();
            repository.getClass();
            LanguageRepository.updateFavorite(target, favorite, date);
        }
    }

    /**
     * Called once per finished piece, from addTextBlock or its callbacks. Example with count 3:
     * the third call makes done 3. If still detecting, it copies the non-null slots 0 to 2 into a
     * new resultList and starts UiTask(this, 1) on a new thread. Calls after a back press only
     * raise done.
     */
    public final void onPieceTranslated() {
        if (++done >= count && detecting) {
            resultList = new RealmList<>();
            for (int i = 0; i < count; i++) {
                Setting item = results[i];
                if (item != null) {
                    resultList.add(item);
                }
            }
            new Thread(new UiTask(this, 1)).start();
        }
    }

    public final void startDetect() {
        // Offline translation needs both languages downloaded, compared on the part before the
        // first "-": from zh-CN to en needs zh and en in downloadedLanguages.
        ArrayList<String> downloadedCodes = TranslatorApplication.getInstance().dataManager.downloadedLanguages;
        String fromCode = fromLanguage.getCode();
        String fromBase = fromCode.contains("-") ? fromCode.substring(0, fromCode.indexOf("-")) : fromCode;
        String toCode = toLanguage.getCode();
        boolean offlineReady = downloadedCodes.contains(toCode.contains("-") ? toCode.substring(0, toCode.indexOf("-")) : toCode)
                && downloadedCodes.contains(fromBase);
        // With no network and no downloaded pair, the run ends before any use is counted. With
        // AdSettings enabled, a toast explains why: the download hint when both languages support
        // offline mode, otherwise the name of the first one that does not. Without it, an upgrade
        // dialog is shown instead.
        if (!ConnectionChecker.isConnected() && !offlineReady) {
            hideLoadingView(false);
            if (AdSettings.getInstance().isEnabled()) {
                Toast.makeText(this,
                        fromLanguage.isOfflineSupported() && toLanguage.isOfflineSupported()
                        ? getString(camera.translator.realtime.R.string.network_error_download)
                        : getString(camera.translator.realtime.R.string.network_error,
                        LanguageNames.getDisplayName(!fromLanguage.isOfflineSupported() ? fromLanguage : toLanguage)),
                        Toast.LENGTH_SHORT).show();
            } else {
                AlertHelper alertHelper = AlertHelper.getInstance();
                String string = getString(camera.translator.realtime.R.string.network_error_title);
                String string2 = getString(camera.translator.realtime.R.string.network_error_upgrade);
                String string3 = getString(camera.translator.realtime.R.string.yes);
                String string4 = getString(camera.translator.realtime.R.string.cancel);
                UpgradeListener listener = new UpgradeListener(this);
                alertHelper.getClass();
                AlertHelper.showConfirmDialog(this, string, string2, string3, string4, listener);
            }
        } else {
            // From here the attempt counts toward the daily free limit: the count is raised and
            // saved under translate_per_day before bmCrop is checked.
            detecting = true;
            // A detection restarted by onCreate after recreation shows no interstitial.
            if (!isRestoredDetection) {
                AdManager.instance.showInterstitial(true, null);
            }
            PreferencesStore preferences = PreferencesStore.getInstance();
            DailyUsage usage = preferences.getDailyUsage();
            usage.count++;
            preferences.put("translate_per_day", new Gson().toJson(usage));
            if (bmCrop != null) {
                detecting = true;
                // Cloud Vision is used when connected, except in object mode (type 1) without
                // AdSettings enabled. In that case the labels are found on the device even when
                // online.
                if (ConnectionChecker.isConnected() && (detectType != 1 || AdSettings.getInstance().isEnabled())) {
                    try {
                        (detectTask = new DetectTask(this, buildVisionRequest())).execute();
                    } catch (IOException e) {
                        // If building the request fails, the loading view is hidden and no task
                        // starts.
                        e.getMessage();
                        hideLoadingView(false);
                    }
                } else {
                    AnalyticsLogger.logEvent("Use_Offline_Detect");
                    detectOffline();
                }
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into the app's private files under fileName,
     * replacing any earlier file, and returns a file Uri to it. A write failure is printed and the
     * Uri is still returned. onSaveInstanceState uses this so onCreate can reload the picture.
     */
    public final Uri saveBitmap(Bitmap bitmap, String fileName) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Context applicationContext = getApplicationContext();
        try (FileOutputStream fileOutputStream = applicationContext.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            fileOutputStream.write(byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Uri.fromFile(new File(PathUtil.concat(new StringBuilder().append(applicationContext.getFilesDir()),
                File.separator, fileName)));
    }

    public final void onTextDetected(DetectResult detectResult) {
        // Handles on-device text results, logged as the Mobile_ event for the mode.
        logMobileDetected();
        // Text longer than maxTextLength without AdSettings enabled stops the run. Detecting is
        // cleared, the crop frame comes back, both bitmaps are dropped and an upgrade prompt is
        // shown; the pieces are never translated.
        if (detectResult.text.length() > SubscriptionConfig.getInstance().maxTextLength
                && !AdSettings.getInstance().isEnabled()) {
            detecting = false;
            binding.loadingLayout.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
            binding.cropView.setVisibility(View.VISIBLE);
            bmCrop = null;
            bmOriginal = null;
            AlertHelper alertHelper = AlertHelper.getInstance();
            String string = getString(camera.translator.realtime.R.string.text_too_long);
            String string2 = getString(camera.translator.realtime.R.string.please_unlock_long_text);
            String string3 = getString(camera.translator.realtime.R.string.upgrade);
            String string4 = getString(camera.translator.realtime.R.string.cancel);
            AlertHelper.Listener listener = new AlertHelper.Listener() {
                @Override
                public final void onSecondaryClick() {}

                @Override
                public final void onPrimaryClick() {
                    MainActivity.this.showUpgrade(false);
                }
            };
            alertHelper.getClass();
            AlertHelper.showConfirmDialog(this, string, string2, string3, string4, listener);
            return;
        }
        // count takes the block count before any addTextBlock call, because the same-language path
        // reports at once. An empty result hides loading with the no-result flag.
        if ((count = detectResult.getBlocks().size()) > 0) {
            done = 0;
            // The array has a fixed 1000 slots; the translation callbacks store only indexes below
            // results.length.
            results = new Setting[1000];
            StringBuilder builder = new StringBuilder();
            int index = 0;
            for (int i = 0; i < detectResult.getBlocks().size(); i++) {
                DetectResult.Element element = (DetectResult.Block) detectResult.getBlocks().get(i);
                builder.append(element.getText());
                builder.append("\n");
                Rect bounds = element.boundingBox;
                int right = bounds.right;
                int left = bounds.left;
                int bottom = bounds.bottom;
                int top = bounds.top;
                // A block counts as horizontal when it is wider than tall: a 200×50 box is
                // horizontal and a 50×200 box is not. These blocks are passed as not single-line.
                boolean horizontal = right - left > bottom - top;
                addTextBlock(left, top, right, bottom, element.getText(), index, false, horizontal);
                index++;
            }
            // fromText keeps every block text on its own line, trimmed only at both ends.
            fromText = builder.toString().trim();
        } else {
            hideLoadingView(true);
        }
    }

    public final void onDocumentDetected(DetectResult detectResult) {
        // Same limit check and flow as onTextDetected, except that each block is split into its
        // lines. Each line becomes a single-line horizontal piece, and a block without lines is
        // sent whole.
        logMobileDetected();
        if (detectResult.text.length() > SubscriptionConfig.getInstance().maxTextLength
                && !AdSettings.getInstance().isEnabled()) {
            detecting = false;
            binding.loadingLayout.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
            binding.cropView.setVisibility(View.VISIBLE);
            bmCrop = null;
            bmOriginal = null;
            AlertHelper alertHelper = AlertHelper.getInstance();
            String string = getString(camera.translator.realtime.R.string.text_too_long);
            String string2 = getString(camera.translator.realtime.R.string.please_unlock_long_text);
            String string3 = getString(camera.translator.realtime.R.string.upgrade);
            String string4 = getString(camera.translator.realtime.R.string.cancel);
            AlertHelper.Listener listener = new AlertHelper.Listener() {
                @Override
                public final void onSecondaryClick() {}

                @Override
                public final void onPrimaryClick() {
                    MainActivity.this.showUpgrade(false);
                }
            };
            alertHelper.getClass();
            AlertHelper.showConfirmDialog(this, string, string2, string3, string4, listener);
            return;
        }
        if ((this.count = detectResult.getBlocks().size()) > 0) {
            done = 0;
            results = new Setting[1000];
            StringBuilder builder = new StringBuilder();
            int index = 0;
            for (int i = 0; i < detectResult.getBlocks().size(); i++) {
                DetectResult.Block block = (DetectResult.Block) detectResult.getBlocks().get(i);
                List lines;
                // The block's lines list is read under the block's own lock each time it is used.
                synchronized (block) {
                    lines = block.lines;
                }
                if (lines.size() > 0) {
                    int currentCount = this.count;
                    List blockLines;
                    synchronized (block) {
                        blockLines = block.lines;
                    }
                    // Each block was counted once, so a block with n lines adds n-1. Example:
                    // blocks with 3 and 0 lines give count 2 + 2 = 4, matching the three lines and
                    // the one block sent whole.
                    this.count = blockLines.size() + currentCount - 1;
                    List iteratedLines;
                    synchronized (block) {
                        iteratedLines = block.lines;
                    }
                    Iterator iterator = iteratedLines.iterator();
                    while (iterator.hasNext()) {
                        DetectResult.Element line = (DetectResult.Line) iterator.next();
                        builder.append(line.getText());
                        builder.append("\n");
                        Rect bounds = line.boundingBox;
                        addTextBlock(bounds.left, bounds.top, bounds.right, bounds.bottom, line.getText(), index, true, true);
                        index++;
                    }
                } else {
                    builder.append(block.getText());
                    builder.append("\n");
                    Rect bounds = block.boundingBox;
                    addTextBlock(bounds.left, bounds.top, bounds.right, bounds.bottom, block.getText(), index, true, true);
                    index++;
                }
            }
            fromText = builder.toString().trim();
        } else {
            hideLoadingView(true);
        }
    }

    public final void loadLanguages() {
        // The source comes from the FROM selection in object mode and from DETECT in the other
        // modes; the target is always the TO selection.
        LanguageRepository repository = LanguageRepository.getInstance();
        app.translate.modes.Direction fromDirection = detectType == 1 ? app.translate.modes.Direction.FROM : app.translate.modes.Direction.DETECT;
        repository.getClass();
        fromLanguage = LanguageRepository.getSelectedLanguage(fromDirection);
        LanguageRepository repository2 = LanguageRepository.getInstance();
        app.translate.modes.Direction toDirection = app.translate.modes.Direction.TO;
        repository2.getClass();
        toLanguage = LanguageRepository.getSelectedLanguage(toDirection);
    }

    public final void logDetectedPhoto() {
        AnalyticsLogger.logEvent("Detected_Photo");
        // Event names follow detectType: 1 gives the Object name, 2 the Text name, and anything
        // else the Document name; the same rule holds in the two logging methods below.
        int type = detectType;
        AnalyticsLogger.logEvent(type == 1 ? "Detected_Object" : type == 2 ? "Detected_Text" : "Detected_Document");
    }

    public final void logStartDetect(boolean fromGallery) {
        // true logs Detect_From_Gallery (onActivityResult), false logs Detect_From_Camera
        // (onImageSelected).
        AnalyticsLogger.logEvent("Start_Detect_Photo");
        AnalyticsLogger.logEvent(fromGallery ? "Detect_From_Gallery" : "Detect_From_Camera");
        int type = detectType;
        AnalyticsLogger.logEvent(type == 1 ? "Start_Detect_Object" : type == 2 ? "Start_Detect_Text" : "Start_Detect_Document");
    }

    public final void logMobileDetected() {
        int type = detectType;
        AnalyticsLogger.logEvent(type == 1 ? "Mobile_Object_Detected" : type == 2 ? "Mobile_Text_Detected"
                : "Mobile_Document_Detected");
    }

    public final Vision.Images.Annotate buildVisionRequest() throws IOException {
        // Builds one batch annotate call over the request list ImageRequestList produces from this
        // activity. The call is returned unexecuted, and DetectTask runs it off the UI thread.
        NetHttpTransport transport = new NetHttpTransport();
        GsonFactory jsonFactory = GsonFactory.getDefaultInstance();
        // Identify the app to the Vision API.
        CertHeaderInitializer keyInitializer = new CertHeaderInitializer(this, apiKey);
        Vision.Builder builder = new Vision.Builder(transport, jsonFactory, null);
        builder.setVisionRequestInitializer(keyInitializer);
        // The root URL can be overridden with the triplens.vision.url system property; otherwise
        // Vision.DEFAULT_ROOT_URL is used.
        builder.setRootUrl(System.getProperty("triplens.vision.url", Vision.DEFAULT_ROOT_URL));
        Vision vision = builder.build();
        BatchAnnotateImagesRequest request = new BatchAnnotateImagesRequest();
        request.setRequests(new ImageRequestList(this));
        Vision.Images images = vision.images();
        Vision.Images.Annotate annotate = images.annotate(request);
        // GZip compression of the request body is switched off for this call.
        annotate.setDisableGZipContent(true);
        return annotate;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 3 is the gallery pick from openGallery. Request 4, with startGallery set by the
        // gallery button's upgrade route, continues to the permission check; it clears the flag
        // either way.
        if (requestCode != 3) {
            if (requestCode == 4) {
                if (startGallery) {
                    checkStoragePermission();
                }
                startGallery = false;
            }
        } else if (resultCode == -1 && intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                String path = ImageUtil.getPath(getApplicationContext(), data);
                if (path != null) {
                    // The bitmap is turned upright from its EXIF data when a file path can be
                    // resolved for the Uri.
                    bitmap = BitmapScaler.rotateFromExif(bitmap, path);
                }
                // A picture whose longer side exceeds 1928 px is scaled down. Example: 4000×3000
                // gets a longest side of 1928, while above 5000, such as 6000×4000, the target is
                // 3000.
                int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
                int maxSize = 1928;
                if (max > 1928) {
                    bitmap = BitmapScaler.scaleToMax(bitmap, max > 5000 ? 3000 : maxSize);
                }
                // Both fields hold the same picked bitmap, so a gallery picture is detected whole.
                bmOriginal = bitmap;
                bmCrop = bitmap;
                binding.imageView.setImageBitmap(bitmap);
                binding.imageView.setVisibility(View.VISIBLE);
                binding.cropView.setVisibility(View.GONE);
                binding.guideText.setVisibility(View.GONE);
                startDetect();
                logStartDetect(true);
            } catch (Exception e) {
                // A decode or scaling failure is printed and no detection starts.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // During a detection, the back key cancels the run instead of leaving. The loading view
        // hides, the Vision task is cancelled with interruption, and pending translations are
        // cancelled through TranslationCache.
        boolean wasDetecting = detecting;
        boolean noAd = false;
        if (wasDetecting) {
            detecting = false;
            hideLoadingView(false);
            AsyncTask asyncTask = this.detectTask;
            if (asyncTask != null) {
                asyncTask.cancel(true);
            }
            TranslationCache.cancelAll();
        } else {
            AdManager interstitialAds = AdManager.instance;
            interstitialAds.getClass();
            boolean notPremium = !AdSettings.getInstance().isEnabled();
            // The exit dialog appears only when a native ad is loaded and AdSettings is not
            // enabled; otherwise the default back handling runs.
            if ((interstitialAds.nativeAd != null ? notPremium : noAd) && !AdSettings.getInstance().isEnabled()) {
                AnalyticsLogger.logEvent("Show_Native_Confirm_Exit");
                AlertHelper alertHelper = AlertHelper.getInstance();
                // The exit choice leaves through exitApp, which skips this override; the other
                // choice keeps the screen open.
                AlertHelper.Listener exitListener = new AlertHelper.Listener() {
                    @Override
                    public final void onSecondaryClick() {}

                    @Override
                    public final void onPrimaryClick() {
                        MainActivity.exitApp(MainActivity.this);
                    }
                };
                alertHelper.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = ((LayoutInflater) getSystemService("layout_inflater"))
                        .inflate(camera.translator.realtime.R.layout.dialog_confirm_exit, null);
                builder.setView(dialogView);
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                // The window background is made transparent so that only the inflated dialog
                // layout is drawn.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                ((TemplateView) dialogView.findViewById(camera.translator.realtime.R.id.native_ad_layout))
                        .setNativeAd(AdManager.instance.nativeAd);
                ((Button) dialogView.findViewById(camera.translator.realtime.R.id.btn_cancel))
                        .setOnClickListener(new ButtonClickListener(1, dialog, exitListener));
                ((Button) dialogView.findViewById(camera.translator.realtime.R.id.btn_exit))
                        .setOnClickListener(new SheetClickListener(1, dialog, exitListener));
                // The key and cancel listeners receive the same dialog and exitListener as the two
                // buttons.
                dialog.setOnKeyListener(new ExitKeyListener(dialog, exitListener));
                dialog.setOnCancelListener(new ExitCancelListener(dialog, exitListener));
                dialog.show();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * One click handler for every button on the screen, dispatched by view id; ids it does not
     * know reach the final return and do nothing.
     */
    public void onClick(View view) {
        Flash flashOff = Flash.OFF;
        Facing facing = Facing.BACK;
        int id = view.getId();
        if (id == camera.translator.realtime.R.id.btn_facing) {
            CameraView cameraView = binding.cameraView;
            // The facing toggle is ignored while a picture is being taken. Ordinal 0 switches to
            // FRONT and ordinal 1 to BACK. The icon then follows the new facing: ic_facing_back
            // for ordinal 0 and ic_facing_front for ordinal 1.
            if (!cameraView.isTakingPicture()) {
                int ordinal = cameraView.getFacing().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        cameraView.setFacing(facing);
                    }
                } else {
                    facing = Facing.FRONT;
                    cameraView.setFacing(facing);
                }
                int newOrdinal = cameraView.getFacing().ordinal();
                ImageView button;
                int icon;
                if (newOrdinal != 0) {
                    if (newOrdinal != 1) {
                        return;
                    }
                    button = (ImageView) view;
                    icon = camera.translator.realtime.R.drawable.ic_facing_front;
                } else {
                    button = (ImageView) view;
                    icon = camera.translator.realtime.R.drawable.ic_facing_back;
                }
                button.setImageResource(icon);
            }
        } else if (id == camera.translator.realtime.R.id.btn_flash) {
            // Flash toggles only on the back camera (facing still holds BACK here). ON turns OFF,
            // and any other mode turns ON.
            if (binding.cameraView.getFacing() == facing) {
                Flash flash = binding.cameraView.getFlash();
                Flash flashOn = Flash.ON;
                ImageView button;
                int icon;
                if (flash == flashOn) {
                    binding.cameraView.setFlash(flashOff);
                    button = (ImageView) view;
                    icon = camera.translator.realtime.R.drawable.ic_flash_off;
                } else {
                    binding.cameraView.setFlash(flashOn);
                    button = (ImageView) view;
                    icon = camera.translator.realtime.R.drawable.ic_flash_on;
                }
                button.setImageResource(icon);
            }
        } else {
            String languageId;
            app.translate.modes.Direction languageDirection;
            if (id == camera.translator.realtime.R.id.btn_language_from) {
                languageId = fromLanguage.getId();
                // The source button opens the picker for FROM in object mode and for DETECT
                // otherwise, matching loadLanguages.
                languageDirection = detectType == 1 ? app.translate.modes.Direction.FROM : app.translate.modes.Direction.DETECT;
            } else {
                if (id != camera.translator.realtime.R.id.btn_language_to) {
                    if (id == camera.translator.realtime.R.id.btn_capture) {
                        if (binding.cameraView.isTakingPicture()) {
                            return;
                        }
                        // Capture is blocked once the daily count reaches freeDetectLimit without
                        // AdSettings enabled. Example: with a limit of 5, a count of 5 shows the
                        // prompt, while a count of 4 takes the picture and startDetect then raises
                        // it to 5. The prompt offers a rewarded video only when one is loaded.
                        long used = PreferencesStore.getInstance().getDailyUsage().count;
                        SubscriptionConfig companion = SubscriptionConfig.getInstance();
                        if (used >= companion.getInstance().freeDetectLimit && !AdSettings.getInstance().isEnabled()) {
                            AlertHelper alertHelper;
                            String message;
                            String primaryText;
                            String secondaryText;
                            AlertHelper.Listener listener;
                            if (AdManager.instance.rewardedAd != null) {
                                alertHelper = AlertHelper.getInstance();
                                message = getString(camera.translator.realtime.R.string.upgrade_or_watch_video_to_unlock,
                                        Long.valueOf(companion.getInstance().freeDetectLimit));
                                primaryText = getString(camera.translator.realtime.R.string.upgrade);
                                secondaryText = getString(camera.translator.realtime.R.string.watch_video);
                                listener = new WatchVideoListener(this);
                            } else {
                                alertHelper = AlertHelper.getInstance();
                                message = getString(camera.translator.realtime.R.string.upgrade_to_unlock,
                                        Long.valueOf(companion.getInstance().freeDetectLimit));
                                primaryText = getString(camera.translator.realtime.R.string.upgrade);
                                secondaryText = getString(camera.translator.realtime.R.string.cancel);
                                listener = new UpgradeListener(this);
                            }
                            alertHelper.getClass();
                            AlertHelper.showConfirmDialog(this, null, message, primaryText, secondaryText, listener);
                            return;
                        }
                        // With poorCountry set, every capture that passes the limit check goes to
                        // the upgrade screen instead.
                        if (companion.getInstance().poorCountry) {
                            showUpgrade(false);
                            AnalyticsLogger.logEvent("Show_Upgrade_VC_Poor_Country");
                            return;
                        }
                        // takePictureSnapshot is used only with the flash off; with the flash on,
                        // takePicture is used. The result reaches MainImageLoadCallback.
                        if (binding.cameraView.getFlash() == flashOff) {
                            binding.cameraView.takePictureSnapshot();
                            return;
                        }
                        binding.cameraView.takePicture();
                        return;
                    }
                    if (id == camera.translator.realtime.R.id.btn_gallery) {
                        // With AdSettings enabled, the gallery goes straight to the permission
                        // check. Otherwise the upgrade screen comes first: startGallery lets
                        // request 4 continue to the gallery, and isOpenFromPermissionRequest keeps
                        // the next onResume from showing an interstitial.
                        if (AdSettings.getInstance().isEnabled()) {
                            checkStoragePermission();
                            return;
                        }
                        startGallery = true;
                        isOpenFromPermissionRequest = true;
                        showUpgrade(true);
                        return;
                    }
                    if (id == camera.translator.realtime.R.id.btn_more) {
                        // Builds the more sheet with three rows: offline mode, history and
                        // settings. Each row's handler receives the sheet. The translucent status
                        // flag is added only when the sheet has a window.
                        View sheetView = getLayoutInflater()
                                .inflate(camera.translator.realtime.R.layout.bottom_sheet_more_layout, null);
                        BottomSheetDialog sheet = new BottomSheetDialog(this);
                        if (sheet.getWindow() != null) {
                            sheet.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        }
                        sheet.setContentView(sheetView);
                        sheet.show();
                        ((LinearLayout) sheetView.findViewById(camera.translator.realtime.R.id.layout_offline_mode))
                                .setOnClickListener(new OfflineModeClickListener(this, sheet));
                        ((LinearLayout) sheetView.findViewById(camera.translator.realtime.R.id.layout_history))
                                .setOnClickListener(new MainFirstDialogClickListener(this, sheet));
                        ((LinearLayout) sheetView.findViewById(camera.translator.realtime.R.id.layout_settings))
                                .setOnClickListener(new MainSecondDialogClickListener(this, sheet));
                        return;
                    }
                    if (id == camera.translator.realtime.R.id.guide_offline_layout) {
                        // With AdSettings enabled, the offline guide opens the language picker
                        // with a null id, a null direction and true; otherwise it opens the
                        // upgrade screen. The tap is logged either way.
                        if (AdSettings.getInstance().isEnabled()) {
                            showLanguagePicker(null, null, true);
                        } else {
                            showUpgrade(false);
                        }
                        AnalyticsLogger.logEvent("Tap_Guide_Offline_Mode");
                        return;
                    }
                    if (id == camera.translator.realtime.R.id.close_offline_button) {
                        // Hides the offline guide on this screen; onResume also hides it for
                        // enabled AdSettings.
                        binding.guideLayout.setVisibility(View.GONE);
                    }
                    return;
                }
                languageId = toLanguage.getId();
                languageDirection = app.translate.modes.Direction.TO;
            }
            showLanguagePicker(languageId, languageDirection, false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        boolean defaultOpened = false;
        View view = layoutInflater.inflate(camera.translator.realtime.R.layout.activity_main, null, false);
        int missingId;
        // Bind the layout's views; a missing view ends in the exception below.
        bindViews: {
            // Views are checked in a fixed order, and missingId always holds the id being checked,
            // so the exception after the block names the first absent view.
            missingId = camera.translator.realtime.R.id.btn_capture;
            if ((ImageButton) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.btn_facing;
            if ((ImageButton) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.btn_flash;
            if ((ImageButton) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.btn_gallery;
            if ((ImageButton) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.btn_language_from;
            if ((Button) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.btn_language_to;
            if ((Button) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.btn_more;
            if ((ImageButton) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.camera_view;
            CameraView cameraView = (CameraView) ViewFinder.find(view, missingId);
            if (cameraView == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.close_offline_button;
            if ((ImageButton) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.crop_view;
            CropView cropView = (CropView) ViewFinder.find(view, missingId);
            if (cropView == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.guide_offline_layout;
            RelativeLayout guideLayout = (RelativeLayout) ViewFinder.find(view, missingId);
            if (guideLayout == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.image_arrow;
            if ((ImageView) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.image_flag_from;
            ImageView flagFrom = (ImageView) ViewFinder.find(view, missingId);
            if (flagFrom == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.image_flag_to;
            ImageView flagTo = (ImageView) ViewFinder.find(view, missingId);
            if (flagTo == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.image_view;
            ImageView imageView = (ImageView) ViewFinder.find(view, missingId);
            if (imageView == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.layout_ads;
            LinearLayout layoutAds = (LinearLayout) ViewFinder.find(view, missingId);
            if (layoutAds == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.layout_bottom_action;
            if ((ConstraintLayout) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.layout_loading;
            RelativeLayout loadingLayout = (RelativeLayout) ViewFinder.find(view, missingId);
            if (loadingLayout == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.layout_top_action;
            if ((RelativeLayout) ViewFinder.find(view, missingId) == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.find(view, missingId);
            if (tabLayout == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.textview_guide;
            TextView guideText = (TextView) ViewFinder.find(view, missingId);
            if (guideText == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.textview_language_from;
            TextView fromTextView = (TextView) ViewFinder.find(view, missingId);
            if (fromTextView == null) {
                break bindViews;
            }
            missingId = camera.translator.realtime.R.id.textview_language_to;
            TextView toTextView = (TextView) ViewFinder.find(view, missingId);
            if (toTextView == null) {
                break bindViews;
            }
            // The root must be a ConstraintLayout; the binding keeps only the views the code later
            // reads or changes.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityMainBinding(root, cameraView, cropView, guideLayout, flagFrom, flagTo, imageView,
                    layoutAds, loadingLayout, tabLayout, guideText, fromTextView, toTextView);
            this.imageView = imageView;
            guideTextView = guideText;
            setContentView(root);
            adsLayout = binding.layoutAds;
            billingLifecycle = ((TranslatorApplication) getApplication()).getBillingClientLifecycle();
            // the device voice speaks the names without network (speakTextAsync)
            initTextToSpeech();

            // Fetch and activate the remote config.
            SubscriptionConfig premiumStatus = SubscriptionConfig.getInstance();
            RemoteConfigClient remoteConfig = premiumStatus.remoteConfig;
            com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.fetchHandler;
            // The fetch uses the stored minimum_fetch_interval_in_seconds, falling back to the
            // fetch handler's own default. The chain ends with TrialConfigFetchListener on
            // SubscriptionConfig.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                    com.google.firebase.remoteconfig.internal.a_2.i);
            fetchHandler.e.b().continueWithTask(fetchHandler.c, new FetchContinuation(fetchHandler, minimumFetchInterval))
                    .onSuccessTask(NoOpContinuation.INSTANCE, new EmptyCallback())
                    .onSuccessTask(remoteConfig.executor, new SettingsObserver(remoteConfig))
                    .addOnCompleteListener(new TrialConfigFetchListener(premiumStatus));

            // Initialize mobile ads once.
            Context applicationContext = getApplicationContext();
            MobileAds.initialize(applicationContext);
            TranslatorApplication application = TranslatorApplication.getInstance();
            // AppOpenManager is created for the application; this class keeps no reference to it.
            new AppOpenManager(application);

            // Request the in-app review flow.
            ReviewManager reviewManager = ReviewManagerFactory.create(this);
            W2.ReviewManagerHolder.reviewManager = reviewManager;
            reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener())
                    .addOnFailureListener(new EmptyCallback());

            // detectType is the ordinal of the stored ContentType name (default text) plus one, so
            // the first ContentType constant gives 1, object mode.
            detectType = ContentType.valueOf(PreferencesStore.getInstance().preferences.getString("type_vision", "text")).ordinal() + 1;
            // A non-null bundle means the activity is being recreated, so the values written by
            // onSaveInstanceState are read back here. The bitmaps are reloaded from the saved file
            // Uris and rescaled by the same 1928/5000/3000 rule as gallery picks; a failed reload
            // leaves the field null.
            if (bundle != null) {
                startGallery = bundle.getBoolean("isStartGallery");
                firstLaunch = bundle.getBoolean("firstLaunch");
                detecting = bundle.getBoolean("isDetecting");
                showingBottomDialog = bundle.getBoolean("isShowingBottomDialog");
                ratio = bundle.getFloat("scaleRatio");
                boolean hasOriginal = bundle.containsKey("uriOriginalBitmapString");
                int largeSize = 3000;
                if (hasOriginal) {
                    Uri uri = Uri.parse(bundle.getString("uriOriginalBitmapString"));
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        String path = ImageUtil.getPath(getApplicationContext(), uri);
                        if (path != null) {
                            bitmap = BitmapScaler.rotateFromExif(bitmap, path);
                        }
                        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
                        if (max > 1928) {
                            bitmap = BitmapScaler.scaleToMax(bitmap, max > 5000 ? 3000 : 1928);
                        }
                        bmOriginal = bitmap;
                        binding.imageView.setImageBitmap(bitmap);
                        binding.imageView.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bundle.containsKey("uriCroppedBitmapString")) {
                    Uri uri = Uri.parse(bundle.getString("uriCroppedBitmapString"));
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        String path = ImageUtil.getPath(getApplicationContext(), uri);
                        if (path != null) {
                            bitmap = BitmapScaler.rotateFromExif(bitmap, path);
                        }
                        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
                        // Same scaling rule, written the other way round: 1928 when the longer
                        // side is at most 5000, and largeSize (3000) above that.
                        bmCrop = max > 1928 ? BitmapScaler.scaleToMax(bitmap, max <= 5000 ? 1928 : largeSize) : bitmap;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bundle.containsKey("detectObjectId")) {
                    String objectId = bundle.getString("detectObjectId");
                    LanguageRepository.getInstance().getClass();
                    // Only the object's id was saved, so the object is looked up again through
                    // LanguageRepository.
                    detectObject = LanguageRepository.findDetectObject(objectId);
                }
            }
            loadBannerAd();
            loadLanguages();
            updateLanguageViews();
            binding.cameraView.setFlash(Flash.OFF);
            MainImageLoadCallback cameraListener = new MainImageLoadCallback(this);
            cameraView.addCameraListener(cameraListener);
            // Object mode hides the crop guide; text and document modes always show it.
            binding.cropView.setGuideShowMode(detectType == 1 ? CropView.GuideMode.NOT_SHOW : CropView.GuideMode.SHOW_ALWAYS);
            TabLayout tabs = binding.tabLayout;
            // Tabs are added in the order object, text, document, and only the first is selected
            // as it is added (tab count 0). The tab for the current mode is then selected:
            // DetectTypeUtil value 0 gives tab 0, value 2 gives tab 2, and any other value gives
            // tab 1.
            TabLayout.Tab objectTab = tabs.newTab();
            objectTab.setText(getString(camera.translator.realtime.R.string.object));
            tabs.addTab(objectTab, tabs.getTabCount() == 0);
            TabLayout tabs2 = binding.tabLayout;
            TabLayout.Tab textTab = tabs2.newTab();
            textTab.setText(getString(camera.translator.realtime.R.string.text));
            tabs2.addTab(textTab, tabs2.getTabCount() == 0);
            TabLayout tabs3 = binding.tabLayout;
            TabLayout.Tab documentTab = tabs3.newTab();
            documentTab.setText(getString(camera.translator.realtime.R.string.document));
            tabs3.addTab(documentTab, tabs3.getTabCount() == 0);
            int typeOrdinal = DetectTypeUtil.ordinal(detectType);
            int selectedTab = typeOrdinal != 0 ? typeOrdinal != 2 ? 1 : 2 : 0;
            binding.tabLayout.getTabAt(selectedTab).select();
            // The listener is attached after the selection, so restoring the tab does not pass
            // through TabSelectionListener.
            binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
            Looper mainLooper = Looper.getMainLooper();
            // Main-thread handler that onResume uses to schedule resetRunnable.
            uiHandler = new Handler(mainLooper);
            resetRunnable = new HideGuideTextTask(this);
            // Subscription state changes go to PremiumStateObserver, with this activity as the
            // lifecycle owner.
            billingLifecycle.isSubscriptionActive.observe(this, new PremiumStateObserver(1, this));
            // On the app's very first open (opened_app not yet true), OfflineCheckTask runs 2500
            // ms after this first launch of the instance; on later opens it runs with no delay.
            if (firstLaunch) {
                Boolean opened = PreferencesStore.getInstance().get("opened_app", Boolean.class);
                long delay = (opened != null ? opened.booleanValue() : false) ? 0L : 2500L;
                new Handler().postDelayed(new app.recognize.OfflineCheckTask(this), delay);
            }
            // opened_app is read before it is set to true just below; both first-open checks
            // depend on this order.
            Boolean opened = PreferencesStore.getInstance().get("opened_app", Boolean.class);
            if (opened != null ? !opened.booleanValue() : !defaultOpened) {
                AnalyticsLogger.logEvent("First_Open_App");
            }
            PreferencesStore.getInstance().put("opened_app", Boolean.TRUE);
            AnalyticsLogger.logEvent(AdSettings.getInstance().isEnabled() ? "Premium_User_Open_App" : "Free_User_Open_App");
            // A detection cut off by recreation restarts with the restored crop. It is flagged so
            // startDetect shows no interstitial, and onResume clears the flag.
            if (bmCrop != null && detecting) {
                isRestoredDetection = true;
                startDetect();
                AnalyticsLogger.logEvent("Dont_Keep_Activity");
            }
            EngineHub broadcaster = EngineHub.getInstance();
            // Registers with EngineHub only once, so repeated engine changes reach this activity
            // once; onDestroy removes it.
            if (!((ArrayList) broadcaster.engineListeners).contains(this)) {
                ((ArrayList) broadcaster.engineListeners).add(this);
            }
            return;
        }
        // Reached only when a view is missing; the message is the resource name of missingId.
        String message = "".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // Releases the camera, stops a running Vision task and pending translations, then leaves
        // EngineHub so no engine change reaches the destroyed activity.
        super.onDestroy();
        binding.cameraView.destroy();
        AsyncTask asyncTask = this.detectTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        TranslationCache.cancelAll();
        ((ArrayList) EngineHub.getInstance().engineListeners).remove(this);
    }

    @Override
    public final void onDismiss() {
        // Called when the result sheet closes: the shown object is forgotten, the flag that
        // suppressed the guide text is cleared, and the picture is hidden.
        detectObject = null;
        showingBottomDialog = false;
        binding.imageView.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        // The camera is closed on every pause and opened again in onResume.
        super.onPause();
        binding.cameraView.close();
        resumed = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 101 from checkStoragePermission is handled; when the first result is granted,
        // the gallery opens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            boolean showSettings = true;
            if (!(requestCode == 101 && grantResults.length > 0 && grantResults[0] == 0)) {
                // Walks the results. A denied permission whose rationale can no longer be shown
                // (always the case below API 23) stops the walk with showSettings true. A dialog
                // then offers the app's system settings page. If no result qualifies, nothing is
                // shown.
                int i = 0;
                while (true) {
                    if (i >= permissions.length) {
                        showSettings = false;
                        break;
                    }
                    if (grantResults[i] != 0) {
                        String permission = permissions[i];
                        if (Build.VERSION.SDK_INT >= 23 ? !ActivityCompat.shouldShowRequestPermissionRationale(this, permission) : true) {
                            break;
                        }
                    }
                    i++;
                }
                if (showSettings) {
                    AlertHelper alertHelper = AlertHelper.getInstance();
                    String string = getString(camera.translator.realtime.R.string.permission_needed);
                    String string2 = getString(camera.translator.realtime.R.string.message_permission_authorize);
                    String string3 = getString(camera.translator.realtime.R.string.ok);
                    String string4 = getString(camera.translator.realtime.R.string.cancel);
                    AlertHelper.Listener listener = new AlertHelper.Listener() {
                        @Override
                        public final void onSecondaryClick() {}

                        @Override
                        public final void onPrimaryClick() {
                            Context context = MainActivity.this;
                            String packageName = context.getPackageName();
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // Opens this package's app details page, where the permission can be
                            // granted by hand.
                            intent.setData(Uri.parse("package:" + packageName));
                            context.startActivity(intent);
                        }
                    };
                    alertHelper.getClass();
                    AlertHelper.showConfirmDialog(this, string, string2, string3, string4, listener);
                }
                return;
            }
            openGallery();
        }
    }

    @Override
    public final void onResume() {
        ads.get(this);
        super.onResume();
        PreferencesStore preferences = PreferencesStore.getInstance();
        DailyUsage usage = preferences.getDailyUsage();
        Date date = new Date();
        Date usageDate = usage.date;
        // DailyUsage must carry a date; a null date throws instead of being reset.
        if (usageDate == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar today = Calendar.getInstance();
        today.setTime(date);
        Calendar usageDay = Calendar.getInstance();
        usageDay.setTime(usageDate);
        // A stored day other than today resets the daily count to 0 with today's date. Example: a
        // count of 5 from yesterday becomes 0, while a count from today is kept.
        if (!DateUtils.isSameDay(today, usageDay)) {
            DailyUsage resetUsage = new DailyUsage(new Date(), 0);
            preferences.put("translate_per_day", new Gson().toJson(resetUsage));
        }
        binding.cameraView.open();
        // An interstitial is shown on return only when AdSettings is not enabled, when this is not
        // the first resume, and when neither isOpenFromPermissionRequest nor isHidedBefore is set.
        // The application must also not be flagged as in the background.
        if (!firstLaunch && !isOpenFromPermissionRequest && !isHidedBefore && !AdSettings.getInstance().isEnabled()
                && !TranslatorApplication.getInstance().inBackground) {
            AdManager.instance.showInterstitial(false, null);
        }
        // The guide text is shown only when no detection is running and no result sheet is open.
        if (!detecting && !showingBottomDialog) {
            showGuide();
        } else {
            binding.guideText.setVisibility(View.GONE);
        }
        // Removing the runnable first keeps a single pending resetRunnable, due 5 s after the
        // latest resume.
        uiHandler.removeCallbacks(resetRunnable);
        uiHandler.postDelayed(resetRunnable, 5000L);
        // For enabled AdSettings, a visible offline guide is hidden. Otherwise resumeCount rises,
        // and DelayedAdTask(0) is posted 20 s later on the first such resume for enabled
        // AdSettings or the second for others.
        if (AdSettings.getInstance().isEnabled() && binding.guideLayout.getVisibility() == View.VISIBLE) {
            binding.guideLayout.setVisibility(View.GONE);
        } else {
            resumeCount++;
            if (AdSettings.getInstance().isEnabled() && resumeCount == 1
                    || !AdSettings.getInstance().isEnabled() && resumeCount == 2) {
                new Handler().postDelayed(new DelayedAdTask(this, 0), 20000L);
            }
        }
        // With isHidedBefore set, TextPhotoResultActivity opens and DismissRunnable follows after
        // 500 ms; otherwise UiTask(0) runs after 1500 ms.
        if (isHidedBefore) {
            startActivity(new Intent(this, TextPhotoResultActivity.class));
            new Handler().postDelayed(new DismissRunnable(1, this), 500L);
        } else {
            new Handler().postDelayed(new UiTask(this, 0), 1500L);
        }
        // The one-shot flags are cleared last so that every check above sees their values from
        // before this resume.
        firstLaunch = false;
        resumed = true;
        isOpenFromPermissionRequest = false;
        isRestoredDetection = false;
        isHidedBefore = false;
        TranslatorApplication.getInstance().inBackground = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves the run state for onCreate. The bundle carries only strings for the pictures, so
        // the bitmaps are written to the private files temp.png and temp1.png and their Uris are
        // stored. The object is saved by id.
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("firstLaunch", firstLaunch);
        bundle.putBoolean("isStartGallery", startGallery);
        bundle.putBoolean("isDetecting", detecting);
        bundle.putBoolean("isShowingBottomDialog", showingBottomDialog);
        bundle.putFloat("scaleRatio", ratio);
        Bitmap bitmap = this.bmOriginal;
        if (bitmap != null) {
            bundle.putString("uriOriginalBitmapString", saveBitmap(bitmap, "temp.png").toString());
        }
        Bitmap bitmap2 = this.bmCrop;
        if (bitmap2 != null) {
            bundle.putString("uriCroppedBitmapString", saveBitmap(bitmap2, "temp1.png").toString());
        }
        Phrase detectObject2 = this.detectObject;
        if (detectObject2 != null) {
            bundle.putString("detectObjectId", detectObject2.getId());
        }
    }

    public final void showGuide() {
        // Guide text by DetectTypeUtil value: 0 object, 1 text and 2 document. Any other value
        // sets null text but still shows the view.
        int typeOrdinal = DetectTypeUtil.ordinal(detectType);
        String guide;
        int guideRes;
        if (typeOrdinal != 0) {
            if (typeOrdinal != 1) {
                if (typeOrdinal != 2) {
                    guide = null;
                } else {
                    guideRes = camera.translator.realtime.R.string.align_document_guide;
                    guide = getString(guideRes);
                }
            } else {
                guideRes = camera.translator.realtime.R.string.align_text_guide;
                guide = getString(guideRes);
            }
        } else {
            guideRes = camera.translator.realtime.R.string.fit_object_guide;
            guide = getString(guideRes);
        }
        binding.guideText.setText(guide);
        binding.guideText.setVisibility(View.VISIBLE);
    }

    public final void hideLoadingView(boolean noResult) {
        // Posts HideLoadingRunnable to the UI thread, so background callbacks can call this
        // method; noResult is passed through unchanged.
        runOnUiThread(new HideLoadingRunnable(this, noResult));
    }

    public final void updateLanguageViews() {
        binding.fromText.setText(LanguageNames.getDisplayName(fromLanguage));
        ImageView flagFrom = binding.flagFrom;
        // Flag images are looked up by name at run time: a flag name fr resolves to the mipmap
        // flag_fr in this package.
        String fromFlag = String.format("flag_%s", fromLanguage.getFlagName());
        flagFrom.setImageResource(getResources().getIdentifier(fromFlag, "mipmap", getPackageName()));
        binding.toText.setText(LanguageNames.getDisplayName(toLanguage));
        ImageView flagTo = binding.flagTo;
        String toFlag = String.format("flag_%s", toLanguage.getFlagName());
        flagTo.setImageResource(getResources().getIdentifier(toFlag, "mipmap", getPackageName()));
    }

    public final void openGallery() {
        // Same daily-limit check and choices as the capture button. Otherwise PickerDelayTask(0)
        // is posted 500 ms ahead, and the system picker opens for images with request 3, which
        // onActivityResult handles. A failure to start the picker is printed.
        long used = PreferencesStore.getInstance().getDailyUsage().count;
        SubscriptionConfig companion = SubscriptionConfig.getInstance();
        if (used >= companion.getInstance().freeDetectLimit && !AdSettings.getInstance().isEnabled()) {
            AlertHelper alertHelper;
            String message;
            String primaryText;
            String secondaryText;
            AlertHelper.Listener listener;
            if (AdManager.instance.rewardedAd != null) {
                alertHelper = AlertHelper.getInstance();
                message = getString(camera.translator.realtime.R.string.upgrade_or_watch_video_to_unlock,
                        Long.valueOf(companion.getInstance().freeDetectLimit));
                primaryText = getString(camera.translator.realtime.R.string.upgrade);
                secondaryText = getString(camera.translator.realtime.R.string.watch_video);
                listener = new AlertHelper.Listener() {
                    @Override
                    public final void onSecondaryClick() {
                        new WatchVideoListener(MainActivity.this).onSecondaryClick();
                    }

                    @Override
                    public final void onPrimaryClick() {
                        MainActivity.this.showUpgrade(false);
                    }
                };
            } else {
                alertHelper = AlertHelper.getInstance();
                message = getString(camera.translator.realtime.R.string.upgrade_to_unlock,
                        Long.valueOf(companion.getInstance().freeDetectLimit));
                primaryText = getString(camera.translator.realtime.R.string.upgrade);
                secondaryText = getString(camera.translator.realtime.R.string.cancel);
                listener = new AlertHelper.Listener() {
                    @Override
                    public final void onSecondaryClick() {}

                    @Override
                    public final void onPrimaryClick() {
                        MainActivity.this.showUpgrade(false);
                    }
                };
            }
            alertHelper.getClass();
            AlertHelper.showConfirmDialog(this, null, message, primaryText, secondaryText, listener);
            return;
        }
        try {
            new Handler().postDelayed(new PickerDelayTask(this, 0), 500L);
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void translateText(String text, String languageCode, Direction direction) {
        // Translates the newline-separated object names into one side. Online, the whole text goes
        // to OnlineTranslator with the target code, and the result is posted as UiRunnable on the
        // UI thread. A failure shows a toast, hides the loading view and logs
        // translate_online_failed.
        if (ConnectionChecker.isConnected()) {
            try {
                OnlineTranslator.translate(new OnlineTranslator.Callback() {
                    @Override
                    public final void onSuccess(String translated) {
                        Activity activity = MainActivity.this;
                        Direction target = direction;
                        activity.runOnUiThread(new UiRunnable(MainActivity.this, translated, target, 1));
                    }

                    @Override
                    public final void onFailure(Throwable throwable) {
                        Toast.makeText(MainActivity.this, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        MainActivity activity = MainActivity.this;
                        activity.hideLoadingView(false);
                        AnalyticsLogger.logEvent("translate_online_failed");
                    }
                }, text, "", languageCode);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                hideLoadingView(false);
            }
        } else {
            // Offline, the lines are joined so one request covers them, and the base code before
            // "-" is used. Example: cat\ndog is sent as "cat + dog", and a reply "gato + perro"
            // comes back as "gato \n perro" for TranslationResultRunnable.
            String joined = text.replaceAll("\n", " + ");
            String baseCode = languageCode.contains("-") ? languageCode.substring(0, languageCode.indexOf("-")) : languageCode;
            TranslationService service = TranslationService.getInstance();
            TranslationService.Callback callback = new TranslationService.Callback() {
                @Override
                public final void onSuccess(String translated) {
                    String restored = translated.replaceAll("\\+", "\n");
                    Activity activity = MainActivity.this;
                    Direction target = direction;
                    activity.runOnUiThread(new TranslationResultRunnable(MainActivity.this, restored, target));
                }

                @Override
                public final void onError(Exception exception) {
                    // Offline errors are posted as ErrorRunnable on the UI thread.
                    MainActivity.this.runOnUiThread(new ErrorRunnable(2, MainActivity.this, exception));
                }
            };
            service.getClass();
            TranslationService.translate(joined, "", baseCode, callback);
        }
    }

    public final void addTextBlock(int left, int top, int right, int bottom, String text, int index, boolean singleLine,
            boolean horizontal) {
        // Stores one piece with its box at results[index] and reports it to onPieceTranslated.
        // With equal language codes, the source text serves as the translation and is reported at
        // once. Offline, TranslationService gets the base codes; online, OnlineTranslator gets the
        // full codes.
        if (fromLanguage.getCode().equals(toLanguage.getCode())) {
            Setting item = new Setting(text, text, left, top, right, bottom, singleLine, horizontal);
            results[index] = item;
        } else {
            if (!ConnectionChecker.isConnected()) {
                String fromCode = fromLanguage.getCode();
                String fromBase = fromCode.contains("-") ? fromCode.substring(0, fromCode.indexOf("-")) : fromCode;
                String toCode = toLanguage.getCode();
                String toBase = toCode.contains("-") ? toCode.substring(0, toCode.indexOf("-")) : toCode;
                TranslationService service = TranslationService.getInstance();
                TranslationService.Callback callback = new TranslationService.Callback() {
                    @Override
                    public final void onSuccess(String translated) {
                        // A failed translation stores the source text as its translation, so the
                        // piece still shows and still counts toward done. Indexes past
                        // results.length are not stored but still counted.
                        if (index < MainActivity.this.results.length) {
                            Setting item = new Setting(text, translated, left, top, right, bottom, singleLine,
                                    horizontal);
                            MainActivity.this.results[index] = item;
                        }
                        MainActivity.this.onPieceTranslated();
                    }

                    @Override
                    public final void onError(Exception exception) {
                        if (index < MainActivity.this.results.length) {
                            Setting item = new Setting(text, text, left, top, right, bottom, singleLine,
                                    horizontal);
                            MainActivity.this.results[index] = item;
                        }
                        MainActivity.this.onPieceTranslated();
                    }
                };
                service.getClass();
                TranslationService.translate(text, fromBase, toBase, callback);
                return;
            }
            try {
                String fromCode = fromLanguage.getCode();
                String toCode = toLanguage.getCode();
                OnlineTranslator.translate(new OnlineTranslator.Callback() {
                    @Override
                    public final void onSuccess(String translated) {
                        if (index < MainActivity.this.results.length) {
                            Setting item = new Setting(text, translated, left, top, right, bottom, singleLine,
                                    horizontal);
                            MainActivity.this.results[index] = item;
                        }
                        MainActivity.this.onPieceTranslated();
                    }

                    @Override
                    public final void onFailure(Throwable throwable) {
                        if (index < MainActivity.this.results.length) {
                            Setting item = new Setting(text, text, left, top, right, bottom, singleLine,
                                    horizontal);
                            MainActivity.this.results[index] = item;
                        }
                        MainActivity.this.onPieceTranslated();
                        AnalyticsLogger.logEvent("translate_online_failed");
                    }
                }, text, fromCode, toCode);
                return;
            } catch (Exception e) {
                // A throw while starting the online call stores the source text and falls through
                // to the onPieceTranslated call below.
                e.printStackTrace();
                if (index < results.length) {
                    Setting item = new Setting(text, text, left, top, right, bottom, singleLine, horizontal);
                    results[index] = item;
                }
            }
        }
        onPieceTranslated();
    }

    @Override
    public final void onSpeakText(String text) {
        speakText(text);
    }

    @Override
    public final void onTranslateText(String text) {
        // The sheet's translate action opens the text translator for the current detection.
        openTranslation(text, toLanguage, null);
    }

    @Override
    public final void onShareText(String text) {
        shareText(text);
    }

    // The sheet speaks a name of either side (a name of the source list in the source language): the online voice,
    // or the device voice without network.
    public final void speakText(String text) {
        // Example: with fromText dog\ncat and toText perro\ngato, "cat" is spoken with
        // fromLanguage and "gato" with toLanguage; a line found in both lists uses toLanguage.
        boolean source = java.util.Arrays.asList(fromText.split("\n")).contains(text)
                && !java.util.Arrays.asList(toText.split("\n")).contains(text);
        speakTextAsync(text, source ? fromLanguage : toLanguage, null);
    }

    // Opens the text translator on the shown detection (the current one when none is given).
    public final void openTranslation(String text, Language language, Phrase detection) {
        // Nothing opens when there is neither a given nor a current detection; the screen receives
        // only the object's id.
        Phrase shown = detection != null ? detection : detectObject;
        if (shown != null) {
            startActivity(new Intent(this, TextTranslatorActivity.class).putExtra("detect_object_id_extra", shown.getId()));
        }
    }

    // The on-device labels of the object mode, handled as the cloud objects are.
    public static void onLabelsDetected(MainActivity activity, List labels) {
        StringBuilder builder = new StringBuilder();
        for (ImageLabel label : (List<ImageLabel>) labels) {
            builder.append(label.getText());
            builder.append("\n");
        }
        String text = builder.toString().trim();
        // No labels ends the run with the no-result flag.
        if (text.length() == 0) {
            activity.hideLoadingView(true);
            return;
        }
        // Both sides are reset first. With a source code of auto or empty, the labels themselves
        // become the source side and only the target translation is requested, so
        // onTranslateResult finishes on that single result.
        activity.fromReady = false;
        activity.toReady = false;
        if (!activity.fromLanguage.getCode().equals("auto") && !activity.fromLanguage.getCode().equals("")) {
            activity.translateText(text, activity.fromLanguage.getCode(), Direction.from);
        } else {
            activity.fromReady = true;
            activity.fromText = text;
        }
        activity.translateText(text, activity.toLanguage.getCode(), Direction.to);
    }

    /**
     * Runs the Vision call off the UI thread and parses the response on it according to
     * detectType. A null response, from a network or API error, falls back to detectOffline.
     */
    public static final class DetectTask extends AsyncTask {
        /**
         * The weak reference lets the activity be collected while the request runs; onPostExecute
         * does nothing when the activity is gone or finishing.
         */
        public final WeakReference<MainActivity> activityRef;
        public final Vision.Images.Annotate annotateRequest;

        public DetectTask(MainActivity activity, Vision.Images.Annotate request) {
            activityRef = new WeakReference<>(activity);
            annotateRequest = request;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            try {
                return (BatchAnnotateImagesResponse) annotateRequest.execute();
            } catch (GoogleJsonResponseException e) {
                // Falls back to offline detection through a null result.
            } catch (IOException e) {
                e.getMessage();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            BatchAnnotateImagesResponse response = (BatchAnnotateImagesResponse) result;
            MainActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                String event;
                if (response != null) {
                    int type = activity.detectType;
                    String detectEvent;
                    if (type == 1) {
                        activity.logDetectedPhoto();
                        // Only the first response of the batch is read.
                        AnnotateImageResponse imageResponse = (AnnotateImageResponse) response.getResponses().get(0);
                        if (imageResponse != null) {
                            // Object names and then label descriptions are merged, with duplicates
                            // dropped: objects Dog, Person and labels Dog, Pet give
                            // Dog\nPerson\nPet.
                            ArrayList objectNames = new ArrayList<>();
                            List<LocalizedObjectAnnotation> objectAnnotations = imageResponse.getLocalizedObjectAnnotations();
                            if (objectAnnotations != null) {
                                for (LocalizedObjectAnnotation annotation : objectAnnotations) {
                                    if (!objectNames.contains(annotation.getName())) {
                                        objectNames.add(annotation.getName());
                                    }
                                }
                            }
                            List<EntityAnnotation> labelAnnotations = imageResponse.getLabelAnnotations();
                            if (labelAnnotations != null) {
                                for (EntityAnnotation annotation : labelAnnotations) {
                                    if (!objectNames.contains(annotation.getDescription())) {
                                        objectNames.add(annotation.getDescription());
                                    }
                                }
                            }
                            if (objectNames.size() > 0) {
                                StringBuilder builder = new StringBuilder();
                                for (String name : (ArrayList<String>) objectNames) {
                                    builder.append(name);
                                    builder.append("\n");
                                }
                                String text = builder.toString().trim();
                                if (text.length() != 0) {
                                    // Same pairing as onLabelsDetected: an auto or empty source
                                    // code skips the source translation.
                                    activity.fromReady = false;
                                    activity.toReady = false;
                                    if (!activity.fromLanguage.getCode().equals("auto") && !activity.fromLanguage.getCode().equals("")) {
                                        activity.translateText(text, activity.fromLanguage.getCode(), Direction.from);
                                    } else {
                                        activity.fromReady = true;
                                        activity.fromText = text;
                                    }
                                    activity.translateText(text, activity.toLanguage.getCode(), Direction.to);
                                } else {
                                    activity.hideLoadingView(true);
                                }
                            } else {
                                activity.hideLoadingView(true);
                            }
                        } else {
                            activity.hideLoadingView(true);
                        }
                        detectEvent = "";
                    } else if (type == 2) {
                        activity.logDetectedPhoto();
                        List<EntityAnnotation> textAnnotations = ((AnnotateImageResponse) response.getResponses().get(0))
                                .getTextAnnotations();
                        // Entry 0 holds the whole text and the later entries hold the single
                        // words, so at least one word is required.
                        if (textAnnotations != null && textAnnotations.size() > 1) {
                            try {
                                String description = textAnnotations.get(0).getDescription();
                                // Same long-text limit as the on-device paths, applied to the
                                // whole description.
                                if (description.length() > SubscriptionConfig.getInstance().maxTextLength
                                        && !AdSettings.getInstance().isEnabled()) {
                                    activity.detecting = false;
                                    activity.binding.loadingLayout.setVisibility(View.GONE);
                                    activity.binding.imageView.setVisibility(View.GONE);
                                    activity.binding.cropView.setVisibility(View.VISIBLE);
                                    activity.bmCrop = null;
                                    activity.bmOriginal = null;
                                    AlertHelper alertHelper = AlertHelper.getInstance();
                                    String string = activity.getString(camera.translator.realtime.R.string.text_too_long);
                                    String string2 = activity.getString(camera.translator.realtime.R.string.please_unlock_long_text);
                                    String string3 = activity.getString(camera.translator.realtime.R.string.upgrade);
                                    String string4 = activity.getString(camera.translator.realtime.R.string.cancel);
                                    UpgradeListener upgradeListener = new UpgradeListener(activity);
                                    alertHelper.getClass();
                                    AlertHelper.showConfirmDialog(activity, string, string2, string3, string4, upgradeListener);
                                } else {
                                    // Each line of the description becomes one piece, and results
                                    // is sized to the line count rather than 1000.
                                    activity.fromText = description;
                                    String[] pieces = description.split("\n");
                                    int pieceCount = activity.count = pieces.length;
                                    activity.done = 0;
                                    activity.results = new Setting[pieceCount];
                                    int annotationIndex = 1;
                                    for (int i = 0; i < pieces.length; i++) {
                                        String piece = pieces[i].trim();
                                        String remaining = pieces[i].trim();
                                        int left = Integer.MAX_VALUE;
                                        int top = Integer.MAX_VALUE;
                                        int right = 0;
                                        int bottom = 0;
                                        // Merge the word boxes that make up this piece.
                                        for (; !remaining.trim().equals("") && annotationIndex < textAnnotations.size(); annotationIndex++) {
                                            // Words are consumed in order while the line starts
                                            // with them, ignoring case. annotationIndex carries
                                            // over, so the next line continues with the first
                                            // unused word. A line that no word matches keeps left
                                            // and top at Integer.MAX_VALUE and right and bottom at
                                            // 0.
                                            String word = textAnnotations.get(annotationIndex).getDescription();
                                            if (!remaining.toLowerCase().startsWith(word.toLowerCase())) {
                                                break;
                                            }
                                            Rect rect = MainActivity.toRect(textAnnotations.get(annotationIndex).getBoundingPoly()
                                                    .getVertices(), activity.ratio);
                                            left = Math.min(rect.left, left);
                                            top = Math.min(rect.top, top);
                                            right = Math.max(rect.right, right);
                                            bottom = Math.max(rect.bottom, bottom);
                                            // The matched word is cut from the front and the rest
                                            // trimmed. Example: "Hello World" minus Hello leaves
                                            // World, and a word as long as the rest empties it.
                                            if (word.length() < remaining.length()) {
                                                remaining = remaining.substring(word.length()).trim();
                                            } else {
                                                remaining = "";
                                            }
                                        }
                                        // Each line is passed as a single-line horizontal piece
                                        // under its own line index i.
                                        activity.addTextBlock(left, top, right, bottom, piece, i, true, true);
                                    }
                                }
                            } catch (Exception e) {
                                // Any parsing exception is sent to Crashlytics and ends the run
                                // with the no-result flag.
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                                activity.hideLoadingView(true);
                                AnalyticsLogger.logEvent("Parse_Text_Failed");
                            }
                        } else {
                            activity.hideLoadingView(true);
                        }
                        detectEvent = "";
                    } else {
                        activity.logDetectedPhoto();
                        // Document mode works from the full-text annotation. It walks pages,
                        // blocks, paragraphs, words and symbols, and regroups the printed lines
                        // into reading blocks with the layout test below.
                        TextAnnotation fullTextAnnotation = ((AnnotateImageResponse) response.getResponses().get(0))
                                .getFullTextAnnotation();
                        if (fullTextAnnotation != null) {
                            try {
                                List<Page> pages = fullTextAnnotation.getPages();
                                // remainingText is consumed symbol by symbol so that the
                                // characters between symbols, such as spaces and line breaks, can
                                // be read off it.
                                String remainingText = fullTextAnnotation.getText().trim();
                                if (remainingText.length() > SubscriptionConfig.getInstance().maxTextLength
                                        && !AdSettings.getInstance().isEnabled()) {
                                    activity.detecting = false;
                                    activity.binding.loadingLayout.setVisibility(View.GONE);
                                    activity.binding.imageView.setVisibility(View.GONE);
                                    activity.binding.cropView.setVisibility(View.VISIBLE);
                                    activity.bmCrop = null;
                                    activity.bmOriginal = null;
                                    AlertHelper alertHelper = AlertHelper.getInstance();
                                    String string = activity.getString(camera.translator.realtime.R.string.text_too_long);
                                    String string2 = activity.getString(camera.translator.realtime.R.string.please_unlock_long_text);
                                    String string3 = activity.getString(camera.translator.realtime.R.string.upgrade);
                                    String string4 = activity.getString(camera.translator.realtime.R.string.cancel);
                                    UpgradeListener upgradeListener = new UpgradeListener(activity);
                                    alertHelper.getClass();
                                    AlertHelper.showConfirmDialog(activity, string, string2, string3, string4, upgradeListener);
                                } else {
                                    activity.fromText = fullTextAnnotation.getText().trim();
                                    if (pages.size() > 0) {
                                        // count starts at one per page, then each page adds its
                                        // blocks minus one and each block its paragraphs minus
                                        // one, giving one per paragraph. Example: one page with
                                        // blocks of 1 and 3 paragraphs gives 1 + 1 + 0 + 2 = 4.
                                        activity.count = pages.size();
                                        activity.done = 0;
                                        activity.results = new Setting[1000];
                                        Iterator<Page> pageIterator = pages.iterator();
                                        // Once any line is judged horizontal, this stays true for
                                        // the rest of the document and loosens the vertical test
                                        // below.
                                        boolean foundHorizontal = false;
                                        int blockIndex = 0;
                                        while (pageIterator.hasNext()) {
                                            Page page = pageIterator.next();
                                            activity.count = activity.count + page.getBlocks().size() - 1;
                                            for (Block block : page.getBlocks()) {
                                                activity.count = activity.count + block.getParagraphs().size() - 1;
                                                for (Paragraph paragraph : block.getParagraphs()) {
                                                    // For each paragraph, paragraphText and
                                                    // paragraphVertices build the current piece and
                                                    // lineVertices the current printed line. separator
                                                    // is the character after the previous word, and
                                                    // lastChar is the last symbol on the current line.
                                                    StringBuilder paragraphText = new StringBuilder();
                                                    ArrayList paragraphVertices = new ArrayList<>();
                                                    ArrayList lineVertices = new ArrayList<>();
                                                    Iterator<Word> wordIterator = paragraph.getWords().iterator();
                                                    boolean horizontal = true;
                                                    char separator = ' ';
                                                    char lastChar = ' ';
                                                    boolean singleLine = true;
                                                    while (wordIterator.hasNext()) {
                                                        Word word = wordIterator.next();
                                                        StringBuilder wordText = new StringBuilder();
                                                        // Walk the full text alongside the symbols of this word.
                                                        for (Symbol symbol : word.getSymbols()) {
                                                            // Characters before the symbol's first character are
                                                            // skipped in the full text: a skipped line break
                                                            // marks the piece as multi-line, and any other
                                                            // skipped character is kept in paragraphText.
                                                            for (; remainingText.length() > 0
                                                                    && remainingText.charAt(0) != symbol.getText().charAt(0); remainingText = remainingText.substring(1)) {
                                                                if (remainingText.charAt(0) == '\n') {
                                                                    singleLine = false;
                                                                } else {
                                                                    paragraphText.append(remainingText.charAt(0));
                                                                }
                                                            }
                                                            wordText.append(symbol.getText());
                                                            remainingText = remainingText.substring(1);
                                                            // lastChar follows the symbols only while the word
                                                            // stays on the previous word's line.
                                                            if (separator != '\n') {
                                                                lastChar = symbol.getText().charAt(0);
                                                            }
                                                        }
                                                        // A word on the same line extends lineVertices;
                                                        // after a line break, the join branch resets the
                                                        // line to the new word.
                                                        if (separator != '\n') {
                                                            lineVertices.addAll(word.getBoundingBox().getVertices());
                                                        }
                                                        if (separator == '\n') {
                                                            // Decide whether the word on the new line continues the current block.
                                                            Rect wordRect = MainActivity.toRect(word.getBoundingBox()
                                                                    .getVertices(), activity.ratio);
                                                            Rect lineRect = MainActivity.toRect(lineVertices, activity.ratio);
                                                            Rect paragraphRect = MainActivity.toRect(paragraph.getBoundingBox()
                                                                    .getVertices(), activity.ratio);
                                                            boolean lineHorizontal;
                                                            // A line is vertical when it is not wider than tall
                                                            // and either no horizontal line has been found yet
                                                            // or it is at least 30 taller than wide. Example:
                                                            // 40×200 is vertical, while 100×110 after a
                                                            // horizontal line counts as horizontal. One vertical
                                                            // line makes the whole piece vertical.
                                                            if (lineRect.width() <= lineRect.height()
                                                                    && (!foundHorizontal || lineRect.height() - lineRect.width() >= 30)) {
                                                                lineHorizontal = false;
                                                            } else {
                                                                lineHorizontal = true;
                                                            }
                                                            if (!lineHorizontal) {
                                                                horizontal = false;
                                                            } else {
                                                                foundHorizontal = true;
                                                            }
                                                            // Starts and lengths are taken along the line's
                                                            // reading axis, so the same test serves horizontal
                                                            // and vertical text.
                                                            float lineStart = lineHorizontal ? lineRect.left : lineRect.top;
                                                            float lineEnd = lineHorizontal ? lineRect.bottom : lineRect.left;
                                                            float lineLength = lineHorizontal ? lineRect.width() : lineRect.height();
                                                            float lineThickness = lineHorizontal ? lineRect.height() : lineRect.width();
                                                            float paragraphStart = lineHorizontal ? paragraphRect.left : paragraphRect.top;
                                                            float paragraphLength = lineHorizontal ? paragraphRect.width() : paragraphRect.height();
                                                            float wordStart = lineHorizontal ? wordRect.top : wordRect.right;
                                                            float wordLength = lineHorizontal ? wordRect.width() : wordRect.height();
                                                            boolean joinLine;
                                                            // Example with a paragraph 1000 wide starting at 0:
                                                            // a line reaching 950 joins (0.95 ≥ 0.92). A
                                                            // 500-wide line followed by a 300-wide word does not
                                                            // (800/1000 < 0.96), while with a 480-wide word it
                                                            // joins (0.98). A paragraph more than twice the
                                                            // line's length never joins.
                                                            if (!(paragraphLength / lineLength > 2.0F)) {
                                                                float offset = lineStart - paragraphStart;
                                                                float lineReach = lineLength + offset;
                                                                if (lineReach / paragraphLength < 0.92
                                                                        && (offset / paragraphLength > 0.09 || (lineReach + wordLength) / paragraphLength < 0.96)) {
                                                                    joinLine = false;
                                                                } else {
                                                                    joinLine = true;
                                                                }
                                                                if (joinLine && Math.abs(wordStart - lineEnd) > lineThickness / 2.0F) {
                                                                    joinLine = false;
                                                                }
                                                            } else {
                                                                joinLine = false;
                                                            }
                                                            // The word joins the piece only when joinLine holds,
                                                            // the line did not end in a sentence end, and the
                                                            // word does not begin with a bullet (U+2022).
                                                            if (!MainActivity.isSentenceEnd(lastChar) && (MainActivity.isSentenceEnd(lastChar) || joinLine)
                                                                    && !wordText.toString().startsWith("\u2022")) {
                                                                String trimmedWord = wordText.toString().trim();
                                                                paragraphText.append(" ");
                                                                paragraphText.append(trimmedWord);
                                                                paragraphVertices.addAll(word.getBoundingBox().getVertices());
                                                                lineVertices.clear();
                                                                lineVertices.addAll(word.getBoundingBox().getVertices());
                                                                lastChar = trimmedWord.charAt(trimmedWord.length() - 1);
                                                                singleLine = false;
                                                            } else {
                                                                // Otherwise the current piece is sent under the next
                                                                // index, with count raised first so that
                                                                // onPieceTranslated waits for it, and the word
                                                                // starts a new piece.
                                                                activity.count++;
                                                                Rect blockRect = MainActivity.toRect(paragraphVertices, activity.ratio);
                                                                activity.addTextBlock(blockRect.left, blockRect.top, blockRect.right,
                                                                        blockRect.bottom, paragraphText.toString().trim(), blockIndex,
                                                                        singleLine, horizontal);
                                                                blockIndex++;
                                                                paragraphText = new StringBuilder();
                                                                paragraphText.append(wordText.toString().trim());
                                                                paragraphVertices.clear();
                                                                paragraphVertices.addAll(word.getBoundingBox().getVertices());
                                                                singleLine = true;
                                                                lastChar = ' ';
                                                                horizontal = true;
                                                            }
                                                        } else {
                                                            paragraphText.append(wordText.toString().trim());
                                                            paragraphVertices.addAll(word.getBoundingBox().getVertices());
                                                        }
                                                        // After each word, the next full-text character
                                                        // decides what happens. A space is consumed and
                                                        // kept. A line break is consumed and stored in
                                                        // separator without adding a space. Any other
                                                        // character sets separator to ' ', so the next word
                                                        // counts as the same line. At the end of the text, a
                                                        // space is appended, which trim removes later.
                                                        if (remainingText.length() == 0) {
                                                            paragraphText.append(" ");
                                                        } else if (remainingText.charAt(0) == ' ' || remainingText.charAt(0) == '\n') {
                                                            separator = remainingText.charAt(0);
                                                            remainingText = remainingText.substring(1);
                                                            if (separator == ' ') {
                                                                paragraphText.append(" ");
                                                            }
                                                            continue;
                                                        }
                                                        separator = ' ';
                                                    }
                                                    paragraphText.toString().getClass();
                                                    // The paragraph's last piece is sent with the same
                                                    // vertical test applied to its last line.
                                                    Rect lineRect = MainActivity.toRect(lineVertices, activity.ratio);
                                                    boolean lastHorizontal = (lineRect.width() <= lineRect.height()
                                                            && (!foundHorizontal || lineRect.height() - lineRect.width() >= 30))
                                                            ? false : horizontal;
                                                    Rect blockRect = MainActivity.toRect(paragraphVertices, activity.ratio);
                                                    activity.addTextBlock(blockRect.left, blockRect.top, blockRect.right,
                                                            blockRect.bottom, paragraphText.toString().trim(), blockIndex,
                                                            singleLine, lastHorizontal);
                                                    blockIndex++;
                                                }
                                            }
                                        }
                                    } else {
                                        activity.hideLoadingView(true);
                                    }
                                }
                            } catch (Exception e) {
                                // A parsing error ends the run with the no-result flag and logs
                                // Parse_Document_Failed.
                                e.printStackTrace();
                                activity.hideLoadingView(true);
                                AnalyticsLogger.logEvent("Parse_Document_Failed");
                            }
                        } else {
                            activity.hideLoadingView(true);
                        }
                        detectEvent = "";
                    }
                    AnalyticsLogger.logEvent(detectEvent);
                    event = "";
                } else {
                    // A null response means the cloud call failed, so detection is retried on the
                    // device.
                    activity.detectOffline();
                    event = "";
                }
                AnalyticsLogger.logEvent(event);
            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the request starts and shows the loading view.
            activityRef.get().binding.loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Side of an object-name pair that a translation result fills: from sets fromText and to sets
     * toText in onTranslateResult.
     */
    public enum Direction {
        from,
        to
    }

    /**
     * Gives exitApp a path to the inherited back handling, skipping this class's override and its
     * exit dialog.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
