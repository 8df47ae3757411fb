/*
 * Exercises the photo result screen, which draws detected text blocks over a photo and lets the
 * user inspect, star, retranslate and share them. Each test saves a detection through
 * RealmDataStore and opens the screen either from history, by uuid, or fresh, through
 * PhraseHolder. It lets the screen settle before reading the overlay view inside layoutText.
 * Touches are sent as single up events, dialogs are found as the latest one shown, and
 * asynchronous retranslations are awaited by polling while draining the main looper. tearDown
 * removes a downloaded Spanish model and clears the static holder and listener lists that all
 * tests share.
 */
package solmenia.app.triplens.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import app.ads.AdSettings;
import app.ads.RealmDataStore;
import app.ads.TranslationRepository;
import app.hub.DataHub;
import app.hub.EngineHub;
import app.listener.DataListener;
import app.listener.EngineListener;
import app.log.PhraseHolder;
import app.model.Phrase;
import app.model.Setting;
import app.translate.modes.Direction;
import app.view.ImageTextView;
import app.view.RotatedTextView;

import camera.translator.realtime.R;

import io.realm.RealmList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.TranslateServer;
import ve.LanguageRepository;

@RunWith(RobolectricTestRunner.class)
public class TextPhotoResultActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class rather than before each test.
        TranslateServer.start();
    }

    @After
    public void tearDown() {
        // Only the offline test downloads the Spanish model; it is deleted so later tests find
        // none on the device, and the looper is drained so the deletion's main-thread work
        // finishes now.
        if (TranslationRepository.getInstance().downloadedLanguages.contains("es")) {
            TranslationRepository.getInstance().deleteLanguage("es");
            shadowOf(Looper.getMainLooper()).idle();
        }
        // PhraseHolder and both hubs are statics that outlive the activity, so a leftover phrase
        // or listener would reach the next test.
        PhraseHolder.current = null;
        DataHub.getInstance().dataListeners.clear();
        EngineHub.getInstance().engineListeners.clear();
    }

    /** A saved English to French detection of two blocks on a 400x300 photo. */
    private static Phrase saveDetection(boolean document, Setting... blocks) {
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        return saveDetection(photo, document, blocks);
    }

    private static Phrase saveDetection(Bitmap photo, boolean document, Setting... blocks) {
        // Called only to obtain the repository instance before the static findByCode lookups
        // below.
        LanguageRepository.getInstance();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The photo is stored as lossless PNG bytes, so the pixel colours read back by the colour
        // test are exact.
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        RealmList<Setting> texts = new RealmList<>();
        for (Setting block : blocks) {
            texts.add(block);
        }
        // The document flag selects both the mode string and the final constructor argument; the
        // source text stays the same whatever blocks are passed.
        Phrase phrase = new Phrase("Good morning\nThank you", null, LanguageRepository.findByCode("en"),
                LanguageRepository.findByCode("fr"), png.toByteArray(), texts, document ? "document" : "text", document);
        RealmDataStore.getInstance().saveDetection(phrase);
        return phrase;
    }

    private static Phrase twoBlocks(boolean document) {
        // Two blocks far apart vertically, 20–80 and 150–210, so a touch at one block's centre
        // hits only that block.
        return saveDetection(document, new Setting("Good morning", "Bonjour", 20, 20, 380, 80, true, true),
                new Setting("Thank you", "Merci", 20, 150, 380, 210, true, true));
    }

    /** Opened from history: the saved detection's id in the extra. */
    private static TextPhotoResultActivity openSaved(Phrase phrase) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TextPhotoResultActivity.class);
        intent.putExtra("detect_object_id_extra", phrase.getUuid());
        return settle(Robolectric.buildActivity(TextPhotoResultActivity.class, intent).setup());
    }

    /** Opened fresh after a detection: the current detection is handed over in PhraseHolder. */
    private static TextPhotoResultActivity openFresh(Phrase phrase) {
        PhraseHolder.current = phrase;
        return settle(Robolectric.buildActivity(TextPhotoResultActivity.class).setup());
    }

    private static TextPhotoResultActivity settle(ActivityController<TextPhotoResultActivity> controller) {
        // visible attaches the window so the overlay is laid out and gets its rects; idling then
        // runs whatever the screen posted while loading.
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static View overlay(TextPhotoResultActivity activity) {
        // The drawn overlay is the first child of layoutText; several tests also assert that it is
        // the only child.
        return activity.binding.layoutText.getChildAt(0);
    }

    private static void touch(View overlay, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only an up event is sent, with no down before it, and the looper is drained so any
        // dialog it opens is already showing when the caller looks.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touchBlock(View overlay, int index) {
        // Documents are drawn by ImageTextView and other detections by RotatedTextView; each keeps
        // its own list of block rects.
        List<RectF> rects = overlay instanceof ImageTextView ? ((ImageTextView) overlay).rects
                : ((RotatedTextView) overlay).rects;
        touch(overlay, rects.get(index).centerX(), rects.get(index).centerY());
    }

    private static View sheetRow(int id) {
        // Bottom sheets and block dialogs are both plain dialogs, so rows are looked up in the
        // most recently shown one.
        Dialog sheet = ShadowDialog.getLatestDialog();
        return sheet.findViewById(id);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 30 seconds, sleeping 20 ms between checks; each round drains the main
        // looper so results posted from background threads are applied before the next check.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent pickedTarget(String languageId) {
        // Shapes the result the language picker returns: the chosen language id and the direction
        // it was chosen for.
        return new Intent().putExtra("language_id_extra", languageId).putExtra("type_language_extra", Direction.TO);
    }

    private static List<String> values(View overlay) {
        List<String> values = new ArrayList<>();
        // Reads each block's translated value in list order; the cast limits it to RotatedTextView
        // overlays, so non-document detections only.
        for (Setting item : ((RotatedTextView) overlay).items) {
            values.add(item.getValue());
        }
        return values;
    }

    @Test
    public void theTranslationIsDrawnOverThePhotoAndABlockOpensItsDialog() {
        TextPhotoResultActivity activity = openSaved(twoBlocks(false));

        assertEquals(1, activity.binding.layoutDetail.getChildCount());
        View overlay = overlay(activity);
        assertTrue(overlay instanceof RotatedTextView);
        assertEquals(List.of("Bonjour", "Merci"), values(overlay));
        assertEquals(View.VISIBLE, activity.binding.layoutText.getVisibility());

        // Block 1 is "Thank you"; its dialog shows both language names and both texts.
        touchBlock(overlay, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("English", ((TextView) dialog.findViewById(R.id.textview_language_from)).getText().toString());
        assertEquals("French", ((TextView) dialog.findViewById(R.id.textview_language_to)).getText().toString());
        assertEquals("Thank you", ((TextView) dialog.findViewById(R.id.textview_from)).getText().toString());
        assertEquals("Merci", ((TextView) dialog.findViewById(R.id.textview_to)).getText().toString());

        // Copy puts the target text on the clipboard, while share on the source side sends the
        // source text through a chooser.
        dialog.findViewById(R.id.btn_copy_to).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Merci", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        dialog.findViewById(R.id.btn_share_from).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Thank you", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aTapBesideTheBlocksHidesTheTranslationAndATapOnThePhotoShowsIt() {
        TextPhotoResultActivity activity = openSaved(twoBlocks(false));

        // A point outside both blocks: the tap opens no dialog and hides the translation layer
        // instead.
        touch(overlay(activity), 200, 5);
        assertEquals(View.INVISIBLE, activity.binding.layoutText.getVisibility());

        // Tapping the photo container brings the layer back.
        activity.binding.layoutContent.performClick();
        assertEquals(View.VISIBLE, activity.binding.layoutText.getVisibility());
    }

    @Test
    public void blocksUnderOneTouchAreOfferedInAChoiceDialog() {
        // The vertical ranges 20–120 and 60–200 overlap between 60 and 120.
        Phrase phrase = saveDetection(false, new Setting("Exit", "Sortie", 20, 20, 380, 120, true, true),
                new Setting("Emergency exit", "Sortie de secours", 20, 60, 380, 200, true, true));
        TextPhotoResultActivity activity = openSaved(phrase);
        RotatedTextView overlay = (RotatedTextView) overlay(activity);

        RectF first = overlay.rects.get(0);
        // Just inside the first block's bottom edge, which also lies within the second block, so
        // both are hit and a choice list opens instead of a detail dialog.
        touch(overlay, first.centerX(), first.bottom - 2);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sortie", choice.getListView().getAdapter().getItem(0));
        assertEquals("Sortie de secours", choice.getListView().getAdapter().getItem(1));
        // The later of the two blocks starts out checked.
        assertEquals(1, choice.getListView().getCheckedItemPosition());

        // Picking row 0 opens the detail dialog for the first block.
        shadowOf(choice).clickOnItem(0);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) details.findViewById(R.id.textview_from)).getText().toString());
    }

    @Test
    public void starSavesTheFlagAndTellsTheOtherScreens() {
        Phrase phrase = twoBlocks(false);
        TextPhotoResultActivity activity = openSaved(phrase);
        // A one-element array lets the lambda count its calls.
        int[] changes = {0};
        DataListener listener = () -> changes[0]++;
        DataHub.getInstance().dataListeners.add(listener);

        activity.binding.btnStar.performClick();

        // The star is persisted, exactly one change notification goes out, and the button switches
        // to the filled icon.
        assertTrue(LanguageRepository.getDetectObject(phrase.getUuid()).isStarred());
        assertEquals(1, changes[0]);
        assertEquals(R.drawable.ic_star_filled, shadowOf(activity.binding.btnStar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void textToTextOpensTheTextTranslatorForThisDetection() {
        Phrase phrase = twoBlocks(false);
        TextPhotoResultActivity activity = openSaved(phrase);

        activity.binding.btnTextToText.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextTranslatorActivity.class.getName(), intent.getComponent().getClassName());
        // The text translator receives the detection's uuid, not its text.
        assertEquals(phrase.getUuid(), intent.getStringExtra("detect_object_id_extra"));
    }

    @Test
    public void aNewTargetLanguageRetranslatesEveryBlockOnline() throws Exception {
        TextPhotoResultActivity activity = openFresh(twoBlocks(false));
        Direction[] heard = {null};
        EngineListener listener = mode -> heard[0] = mode;
        EngineHub.getInstance().engineListeners.add(listener);

        // The target change goes through the menu sheet, which starts the language picker for a
        // result and asks it for the TO direction.
        activity.binding.btnMenu.performClick();
        sheetRow(R.id.layout_change_target).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LanguageActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(Direction.TO, picker.getSerializableExtra("type_language_extra"));

        // Feeding back the picker's result starts the retranslation, which completes off the main
        // thread.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, pickedTarget("es"));
        // Done when detection has stopped, the rebuilt overlay has replaced the old one rather
        // than been added beside it, and the detection now targets Spanish.
        waitFor(() -> !activity.isDetecting && activity.binding.layoutText.getChildCount() == 1
                && "es".equals(activity.detectObject.getToLanguage().getCode()));

        assertEquals(List.of("Buenos días", "Gracias"), values(overlay(activity)));
        // Engine listeners hear the direction that changed, the new texts are written to the
        // stored detection, and Spanish becomes the selected TO language.
        assertEquals(Direction.TO, heard[0]);
        Phrase saved = LanguageRepository.getDetectObject(activity.detectObject.getUuid());
        assertEquals("Gracias", saved.getDetectedTexts().get(1).getValue());
        assertEquals("es", LanguageRepository.getSelectedLanguage(Direction.TO).getCode());
    }

    @Test
    public void withoutNetworkTheBlocksAreRetranslatedOnTheDevice() throws Exception {
        // The on-device model is downloaded and awaited first, because the offline path needs it.
        TranslationRepository.getInstance().enqueueLanguageDownload("es");
        waitFor(() -> TranslationRepository.getInstance().downloadedLanguages.contains("es"));
        TextPhotoResultActivity activity = openFresh(twoBlocks(false));
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);

        // Called directly, as a picker result would call it.
        activity.onLanguageSelected("es", Direction.TO);
        waitFor(() -> !activity.isDetecting && activity.binding.layoutText.getChildCount() == 1);

        assertEquals(List.of("Buenos días", "Gracias"), values(overlay(activity)));
    }

    @Test
    public void backDuringARetranslationRestoresTheOriginal() {
        TextPhotoResultActivity activity = openFresh(twoBlocks(false));

        // Nothing is awaited, so the retranslation is still running when back is pressed; back
        // must cancel it, keep the screen open and restore the original blocks.
        activity.onLanguageSelected("es", Direction.TO);
        assertTrue(activity.isDetecting);
        assertEquals(View.VISIBLE, activity.binding.layoutLoading.getVisibility());
        activity.onBackPressed();

        assertFalse(activity.isDetecting);
        assertFalse(activity.isFinishing());
        assertEquals(List.of("Bonjour", "Merci"), values(overlay(activity)));
    }

    @Test
    public void offlineWithoutPremiumTheRetranslationOffersTheUpgrade() {
        TextPhotoResultActivity activity = openFresh(twoBlocks(false));
        // With premium off and no network, the screen does not retranslate and offers the upgrade
        // instead; the positive button then opens the upgrade screen.
        AdSettings.getInstance().setEnabled(false);
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);

        activity.onLanguageSelected("es", Direction.TO);

        assertFalse(activity.isDetecting);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.network_error_upgrade), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpgradePremiumOptionsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDocumentCanHaveItsBackgroundRemovedFromTheMenu() {
        TextPhotoResultActivity activity = openSaved(twoBlocks(true));
        // A document overlay starts without sampled background colours.
        assertFalse(((ImageTextView) overlay(activity)).sampleColors);

        activity.binding.btnMenu.performClick();
        // The change-target row is hidden for documents.
        assertEquals(View.GONE, sheetRow(R.id.layout_change_target).getVisibility());
        ((Switch) sheetRow(R.id.switch_remove_background)).setChecked(true);

        // Toggling the switch rebuilds the overlay with colour sampling on; layoutText still holds
        // one child, so the old view was replaced rather than joined.
        ImageTextView overlay = (ImageTextView) overlay(activity);
        assertTrue(overlay.sampleColors);
        assertEquals(1, activity.binding.layoutText.getChildCount());
    }

    /**
     * Native graphics mode makes Canvas drawing and getPixel work on real pixels, which the
     * sampled colours depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRemovedBackgroundTakesEachBlocksMostCommonColour() {
        // White behind the first block but for the first pixel sampled; red behind the second but
        // for the last one, a grey of the same brightness as the red
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        photo.setPixel(19, 20, Color.BLACK);
        // With its right and bottom edges exclusive, the red fill covers pixels 99–129 by 150–210,
        // all of the second block, before one corner pixel is turned grey.
        new Canvas(photo).drawRect(99, 150, 130, 211, MainActivityTest.paint(Color.RED));
        photo.setPixel(129, 210, Color.rgb(76, 76, 76));
        TextPhotoResultActivity activity = openSaved(saveDetection(photo, true,
                new Setting("Hi", "Salut", 20, 20, 49, 80, true, true),
                new Setting("Yes", "Oui", 100, 150, 129, 210, true, true)));

        activity.binding.btnMenu.performClick();
        ((Switch) sheetRow(R.id.switch_remove_background)).setChecked(true);
        ImageTextView overlay = (ImageTextView) overlay(activity);
        // Measured at the photo's own 400 by 300 size before blockColors is read.
        overlay.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));

        List<?> colours = overlay.blockColors;
        assertEquals(2, colours.size());
        // Colours are read by reflection as float channels from 0 to 1: block 0 must come out
        // white, so its blue is 1, and block 1 pure red, despite the black and grey outlier
        // pixels.
        assertEquals(1f, (float) ReflectionHelpers.getField(colours.get(0), "blue"), 0.01f);
        assertEquals(1f, (float) ReflectionHelpers.getField(colours.get(1), "red"), 0.01f);
        assertEquals(0f, (float) ReflectionHelpers.getField(colours.get(1), "green"), 0.01f);
    }

    @Test
    public void theMenuHidesTheTranslationAndSharesTheImage() {
        TextPhotoResultActivity activity = openSaved(twoBlocks(false));

        activity.binding.btnMenu.performClick();
        // Non-documents hide the remove-background row, and while the layer is showing the toggle
        // row offers to hide it.
        assertEquals(View.GONE, sheetRow(R.id.layout_remove_background).getVisibility());
        assertEquals(activity.getString(R.string.hide_translation),
                ((TextView) sheetRow(R.id.textview_show_hide_translation)).getText().toString());
        sheetRow(R.id.layout_show_hide_translation).performClick();
        assertEquals(View.INVISIBLE, activity.binding.layoutText.getVisibility());

        activity.binding.btnMenu.performClick();
        // FileProvider's static cache of path strategies is emptied so it is rebuilt for this
        // test's application.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        sheetRow(R.id.layout_share_image).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The image is shared as a PNG stream inside a chooser.
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
