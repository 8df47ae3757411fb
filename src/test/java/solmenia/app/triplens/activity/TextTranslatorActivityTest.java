/*
 * Robolectric tests of TextTranslatorActivity. Each test stores a Phrase through RealmDataStore
 * and opens the activity on its uuid. It then picks target languages, clicks buttons or menu
 * items, and checks the views, toasts, started intents and TtsPlayer state. Online translations
 * and voice fetches go to the TranslateServer started once for the class, and background results
 * are awaited by polling while the main looper is idled. TtsPlayer's static fields and
 * TranslationRepository's downloaded languages outlive each test, so tearDown resets them.
 */
package solmenia.app.triplens.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import app.ads.AdSettings;
import app.ads.RealmDataStore;
import app.ads.TranslationRepository;
import app.log.TtsPlayer;
import app.model.Language;
import app.model.Phrase;
import app.model.Setting;

import camera.translator.realtime.R;

import com.jaredrummler.materialspinner.MaterialSpinner;

import io.realm.RealmList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import standin.TranslateServer;
import ve.LanguageRepository;

@RunWith(RobolectricTestRunner.class)
public class TextTranslatorActivityTest {

    /**
     * Started once for all tests in the class, before any activity is built, so online
     * retranslation and voice fetches have a server to reach.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TranslateServer.start();
    }

    @After
    public void tearDown() {
        // TtsPlayer keeps its fetch, player and listener in static fields that outlive the
        // activity, so they are cleared before the next test builds its own activity.
        TtsPlayer.cancelFetch();
        TtsPlayer.stopPlayback();
        TtsPlayer.listener = null;
        // Only English stays downloaded; a model fetched by one test would otherwise carry into
        // later tests and change which offline picks can translate on the device.
        TranslationRepository.getInstance().downloadedLanguages.retainAll(java.util.Collections.singletonList("en"));
    }

    /**
     * Builds the activity through create, start and resume, so its views are bound and the stored
     * translation is shown by the time this returns.
     */
    private static TextTranslatorActivity open(String text, String translation, String from, String to) {
        // Called only for its side effect, before the static findByCode lookups below; the
        // instance is not kept.
        LanguageRepository.getInstance();
        Phrase phrase = new Phrase(text, translation, LanguageRepository.findByCode(from), LanguageRepository.findByCode(to),
                null, new RealmList<Setting>(), "text", false);
        // The phrase must be stored before the activity is built, as the intent carries only its
        // uuid under detect_object_id_extra.
        RealmDataStore.getInstance().saveDetection(phrase);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TextTranslatorActivity.class);
        intent.putExtra("detect_object_id_extra", phrase.getUuid());
        return Robolectric.buildActivity(TextTranslatorActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 30 s. Each pass sleeps so worker threads can progress, then
        // idles the main looper so the results they posted run before the next check.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // Failures in the activity surface as toasts, so the latest one goes into the
                // message to show why the wait ended.
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // The user picks a language in the spinner's drop-down, which leaves out the selected one
    private static void pick(MaterialSpinner spinner, java.util.List<Language> languages, String code) {
        int index = 0;
        // Position in the full language list; a code that is not in the list runs past its end,
        // and get throws.
        while (!languages.get(index).getCode().equals(code)) {
            index++;
        }
        spinner.expand();
        // listView is a private field of MaterialSpinner and is read by reflection, so renaming it
        // in the library would break every pick.
        ListView list = ReflectionHelpers.getField(spinner, "listView");
        // The drop-down omits the selected language, so rows after it shift up by one. With index
        // 1 selected, the code at index 4 sits in row 3, while index 0 stays in row 0.
        list.performItemClick(null, index > spinner.getSelectedIndex() ? index - 1 : index, 0);
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, getActiveNetworkInfo returns null for the app, the usual
        // sign of being offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void changingTheTargetLanguageTranslatesOnlineAgain() throws Exception {
        // The phrase already carries the French text, so it shows without any request; only the
        // Spanish pick below reaches the server.
        TextTranslatorActivity activity = open("Good morning", "Bonjour", "en", "fr");
        assertEquals("Bonjour", activity.binding.textviewTo.getText().toString());

        pick(activity.binding.spinnerToLanguage, activity.toLanguages, "es");

        // The wait only proves a new result if the pick empties the result view first; otherwise
        // the French text would end it at once.
        waitFor(() -> activity.binding.textviewTo.length() > 0);
        assertEquals("Buenos días", activity.binding.textviewTo.getText().toString());
        assertEquals("es", activity.toLanguageCode);
        // The copy button is visible once a translation is shown, so a retranslated result can be
        // copied.
        assertEquals(View.VISIBLE, activity.binding.btnCopyTo.getVisibility());
    }

    @Test
    public void anOnlineFailureIsShownAndLeavesNoTranslation() throws Exception {
        TextTranslatorActivity activity = open("Good morning", "Bonjour", "en", "fr");

        // the stand-in has no English-German pair installed
        pick(activity.binding.spinnerToLanguage, activity.toLanguages, "de");

        // The error is reported only as a toast. The result stays empty and the loading indicator
        // is hidden again, so no half-finished state remains.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Translation failed"));
        assertEquals("", activity.binding.textviewTo.getText().toString());
        assertEquals(View.GONE, activity.binding.loadingIndicator.getVisibility());
    }

    @Test
    public void offlineRetranslationUsesTheDownloadedModels() throws Exception {
        TextTranslatorActivity activity = open("Good morning", "Bonjour", "en", "fr");
        // downloadLanguage works in the background, so the test waits until es is listed before
        // cutting the network; only then must the pick below translate on the device.
        TranslationRepository.getInstance().downloadLanguage("es");
        waitFor(() -> TranslationRepository.getInstance().downloadedLanguages.contains("es"));
        goOffline();

        pick(activity.binding.spinnerToLanguage, activity.toLanguages, "es");

        waitFor(() -> activity.binding.textviewTo.length() > 0);
        assertEquals("Buenos días", activity.binding.textviewTo.getText().toString());
    }

    @Test
    public void offlineWithoutTheModelsAsksForPremium() {
        // Premium is off (in the upgrade test a purchase makes isEnabled true), so a missing
        // German model leads to the upgrade prompt.
        AdSettings.getInstance().setEnabled(false);
        TextTranslatorActivity activity = open("Good morning", "Bonjour", "en", "fr");
        goOffline();

        pick(activity.binding.spinnerToLanguage, activity.toLanguages, "de");

        // Checked without waiting: the offline check and its toast happen within the click itself.
        assertEquals(activity.getString(R.string.network_error_upgrade), ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.binding.textviewTo.getText().toString());
        // With no translation, the speak button stays hidden.
        assertEquals(View.GONE, activity.binding.btnSpeakTo.getVisibility());
    }

    @Test
    public void speaksTheTranslationWithTheOnlineVoice() throws Exception {
        // Every MediaPlayer source reports a 1000 ms length, so preparation succeeds under
        // Robolectric and playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Spanish is made available to the device engine, so the final check shows the device
        // voice is skipped by choice, not for lack of the language.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        TextTranslatorActivity activity = open("Good morning", "Buenos días", "en", "es");
        // The activity starts the voice data check while it is built. Answering PASS here creates
        // activity.tts, in contrast to the failed-check test, where it stays null.
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());

        activity.binding.btnSpeakTo.performClick();
        // The progress bar shows as soon as the button is clicked, before the fetch ends.
        assertEquals(View.VISIBLE, activity.binding.progressbarTo.getVisibility());
        // Taken right after the click, as fetchTask is static and tearDown cancels it.
        TtsPlayer.FetchTask task = (TtsPlayer.FetchTask) TtsPlayer.fetchTask;

        // The speak button is hidden during the fetch and shown again once it ends, which marks
        // completion.
        waitFor(() -> activity.binding.btnSpeakTo.getVisibility() == View.VISIBLE);
        // The fetched audio starts with the RIFF header of a WAV file.
        assertEquals("RIFF", new String(task.audio, 0, 4, "US-ASCII"));
        assertEquals(View.GONE, activity.binding.progressbarTo.getVisibility());
        assertTrue(TtsPlayer.player.isPlaying());
        // the device voice does not talk over it
        assertNull(shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void aLanguageWithoutAnOnlineVoiceIsNotPlayed() throws Exception {
        // Khmer has no online voice on the server, so the fetch ends with no audio and no player
        // is ever made.
        TextTranslatorActivity activity = open("Good morning", "អរុណសួស្តី", "en", "km");

        activity.binding.btnSpeakTo.performClick();
        TtsPlayer.FetchTask task = (TtsPlayer.FetchTask) TtsPlayer.fetchTask;

        waitFor(() -> activity.binding.btnSpeakTo.getVisibility() == View.VISIBLE);
        assertNull(task.audio);
        assertNull(TtsPlayer.player);
    }

    @Test
    public void offlineTheDeviceVoiceSpeaksOnceTheVoiceDataCheckPasses() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        TextTranslatorActivity activity = open("Good morning", "Buenos días", "en", "es");
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The check is started for a result as ACTION_CHECK_TTS_DATA; the device voice is set up
        // only once it returns CHECK_VOICE_DATA_PASS.
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        shadowOf(activity).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        goOffline();

        activity.binding.btnSpeakTo.performClick();

        // Offline, the click speaks at once through the device engine, so the spoken text is
        // checked without waiting and the button stays visible.
        assertEquals("Buenos días", shadowOf(activity.tts).getLastSpokenText());
        assertEquals(View.VISIBLE, activity.binding.btnSpeakTo.getVisibility());
    }

    @Test
    public void aFailedVoiceDataCheckLeavesNoDeviceVoice() {
        TextTranslatorActivity activity = open("Good morning", "Buenos días", "en", "es");
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, new Intent());

        // A failed check leaves tts null and tells the user with a toast.
        assertNull(activity.tts);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Text to Speech is not available"));
    }

    @Test
    public void anEmptyTranslationHasNoSpeakCopyOrShare() {
        TextTranslatorActivity activity = open("Good morning", "", "en", "es");

        // With an empty translation, the speak, copy and share buttons are hidden while their
        // layout stays shown.
        assertEquals(View.GONE, activity.binding.btnSpeakTo.getVisibility());
        assertEquals(View.GONE, activity.binding.btnCopyTo.getVisibility());
        assertEquals(View.GONE, activity.binding.btnShareTo.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutSpeakTo.getVisibility());
    }

    @Test
    public void copyShareAndViewEachSide() {
        TextTranslatorActivity activity = open("Good morning", "Buenos días", "en", "es");

        activity.binding.btnCopyFrom.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the source text as the first item of the primary clip.
        assertEquals("Good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.binding.btnShareTo.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share is wrapped in a chooser; the text itself is in the intent stored under
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Buenos días", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.binding.btnViewTo.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        // View opens TextActivity with the translation and the translated_text title as extras.
        assertEquals(TextActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("Buenos días", view.getStringExtra("text_result_extra"));
        assertEquals(activity.getString(R.string.translated_text), view.getStringExtra("text_title"));
    }

    @Test
    public void exportsBothTextsToAPdfAndSharesIt() throws Exception {
        // FileProvider keeps each authority's roots for the process; each test has its own files dir
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new java.util.HashMap<>());
        TextTranslatorActivity activity = open("Good morning", "Buenos días", "en", "es");

        // After the PDF menu item is clicked, the main looper's clock moves on 100 ms. This runs
        // pending tasks and any posted with delays up to then, before the file and the share are
        // checked.
        shadowOf(activity).clickMenuItem(R.id.item_pdf);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        File pdf = new File(activity.getFilesDir(), "CameraTranslator.pdf");
        byte[] bytes = Files.readAllBytes(pdf.toPath());
        // A PDF file starts with the bytes %PDF.
        assertEquals("%PDF", new String(bytes, 0, 4, "US-ASCII"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Opening the shared content URI works only if FileProvider maps this test's files dir,
        // which the cache reset above makes it rebuild.
        assertNotNull(activity.getContentResolver().openInputStream(uri));
    }
}
