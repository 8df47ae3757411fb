/*
 * Tests LanguageActivity, the language picker, both on its own and as MainActivity opens it. The
 * tests cover the result it returns, the list each Direction gets, and the offline model download
 * and delete flow. A picker is opened with three extras: offline_mode_extra, language_id_extra for
 * the current language, and type_language_extra for the Direction. Tests reach a list row through
 * row(), which turns a language key into an adapter position and forces a layout so the view
 * holder exists. TranslationRepository and RefreshHub are shared singletons, so tearDown restores
 * them after each test.
 */
package solmenia.app.triplens.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ads.TranslationRepository;
import app.hub.RefreshHub;
import app.model.Language;
import app.model.Note;
import app.translate.modes.Direction;

import camera.translator.realtime.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ve.LanguageRepository;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @After
    public void tearDown() {
        // Keeps only en, which removes any model a test downloaded. en is expected to be present
        // from the start, as the first assertion of offlineModeDownloadsThenDeletesAModel shows.
        TranslationRepository.getInstance().downloadedLanguages.retainAll(Arrays.asList("en"));
        // Listeners added by confirm() write into one test's flag array. Clearing them keeps later
        // refreshes away from tests that have already ended.
        RefreshHub.getInstance().refreshListeners.clear();
    }

    private LanguageActivity openPicker(Direction direction, String languageId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LanguageActivity.class);
        intent.putExtra("offline_mode_extra", false);
        intent.putExtra("language_id_extra", languageId);
        intent.putExtra("type_language_extra", direction);
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    private static List<String> keys(List<Language> languages) {
        List<String> keys = new ArrayList<>();
        for (Language language : languages) {
            keys.add(language.getKey());
        }
        return keys;
    }

    // The row of a language: rows 0/1 are the card top and header, then the first section, a card
    // middle and the second header
    private static View row(LanguageActivity activity, String key) {
        // indexOf gives -1 for a key that is not in primaryLanguages, which makes the position 1,
        // and that value marks a secondary key. Example: with 2 primary languages, primary index 0
        // is position 2, and secondary index 3 is 3 + 2 + 4 = 9.
        int position = keys(activity.primaryLanguages).indexOf(key) + 2;
        if (position == 1) {
            position = keys(activity.secondaryLanguages).indexOf(key) + activity.primaryLanguages.size() + 4;
        }
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // RecyclerView binds holders only for rows that have been laid out. The list is therefore
        // scrolled to the row and given an explicit 1080x1920 measure and layout before
        // findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickingATargetLanguageReturnsItsId() {
        // es is the current target, so picking fr is a real change and must return RESULT_OK with
        // the new id and the unchanged Direction.
        LanguageActivity activity = openPicker(Direction.TO, "es");

        row(activity, "fr").performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("fr", result.getStringExtra("language_id_extra"));
        assertEquals(Direction.TO, result.getSerializableExtra("type_language_extra"));
    }

    private static MainActivity openMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void aTargetPickedFromTheMainScreenIsShownThereAndSavedAsRecent() {
        MainActivity main = openMain();
        main.findViewById(R.id.btn_language_to).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // Request code 2 is the one MainActivity uses for the target picker. The picker is then
        // built from the very intent MainActivity sent, so its extras are exactly what
        // MainActivity supplied.
        assertEquals(2, opened.requestCode);
        LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class, opened.intent).setup().get();

        row(picker, "fr").performClick();
        // Robolectric does not pass results between activities, so the picker's result code and
        // intent are handed to MainActivity here by hand.
        shadowOf(main).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("French", ((TextView) main.findViewById(R.id.textview_language_to)).getText().toString());
        assertEquals("fr", LanguageRepository.getSelectedLanguage(Direction.TO).getId());
    }

    @Test
    public void aSourceIsAlsoTheDetectLanguageWhenItCanBeDetectedAndTheOtherWayRound() throws Exception {
        MainActivity main = openMain();
        // With km as the source, DETECT stays at en. With ja as the source, ja also becomes the
        // DETECT language. After that, choosing auto for DETECT becomes the FROM selection.
        main.onLanguageSelected("km", Direction.FROM);
        assertEquals("en", LanguageRepository.getSelectedLanguage(Direction.DETECT).getId());
        main.onLanguageSelected("ja", Direction.FROM);
        assertEquals("ja", LanguageRepository.getSelectedLanguage(Direction.DETECT).getId());
        Thread.sleep(5); // recent picks are ordered by their time: a later pick must not share the millisecond
        main.onLanguageSelected("auto", Direction.DETECT);
        assertEquals("auto", LanguageRepository.getSelectedLanguage(Direction.FROM).getId());
    }

    @Test
    public void pickingTheSameLanguageOrBackReturnsNothing() {
        LanguageActivity activity = openPicker(Direction.TO, "es");
        // Picking the language that is already current finishes with RESULT_CANCELED. Back
        // finishes with no result intent at all.
        row(activity, "es").performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        LanguageActivity other = openPicker(Direction.TO, "es");
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getResultIntent());
    }

    /**
     * Saves a Note with an explicit createdAt, so the test itself decides the times the recent
     * picks carry.
     */
    private static void saveRecent(String languageId, String direction, long time) {
        Note recent = new Note(languageId, direction);
        recent.setCreatedAt(new Date(time));
        LanguageRepository.saveRecent(recent);
    }

    @Test
    public void eachDirectionListsItsKindOfLanguages() {
        LanguageRepository.getInstance();
        saveRecent("de", "FROM", 1);
        saveRecent("ja", "FROM", 2);
        // de is saved twice but must appear only once in the FROM list. The TO pick, it, must not
        // appear there at all, so recent picks are kept apart by direction.
        saveRecent("de", "FROM", 3);
        saveRecent("it", "TO", 4);

        LanguageActivity from = openPicker(Direction.FROM, "en");
        assertEquals(Arrays.asList("de", "ja"), keys(from.primaryLanguages));
        // After the recent picks, FROM offers auto first and includes km. TO leaves auto out.
        // DETECT offers auto but not km.
        assertEquals("auto", from.secondaryLanguages.get(0).getKey());
        assertTrue(keys(from.secondaryLanguages).contains("km"));

        LanguageActivity to = openPicker(Direction.TO, "es");
        assertEquals(Arrays.asList("it"), keys(to.primaryLanguages));
        assertFalse(keys(to.secondaryLanguages).contains("auto"));
        assertTrue(keys(to.secondaryLanguages).contains("km"));

        LanguageActivity detect = openPicker(Direction.DETECT, "en");
        assertEquals("auto", detect.secondaryLanguages.get(0).getKey());
        assertFalse(keys(detect.secondaryLanguages).contains("km"));
    }

    private LanguageActivity openOfflineMode() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LanguageActivity.class);
        intent.putExtra("offline_mode_extra", true);
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    // Confirms the row's download/delete dialog and waits for the model list to change; tells whether it did
    private static boolean confirm(LanguageActivity activity, String key) throws InterruptedException {
        // A one-element array lets the lambda set a flag that this method can read after the wait.
        boolean[] refreshed = {false};
        RefreshHub.getInstance().refreshListeners.add(() -> refreshed[0] = true);
        row(activity, key).findViewById(R.id.btn_status).performClick();
        // The status button only opens a dialog. The download or delete starts only when its
        // positive button is clicked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The model change completes asynchronously. The loop therefore alternates a 10 ms sleep
        // with idling the main looper, at most 500 times (about 5 s), and stops as soon as a
        // refresh listener fires.
        for (int i = 0; i < 500 && !refreshed[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return refreshed[0];
    }

    @Test
    public void offlineModeDownloadsThenDeletesAModel() throws InterruptedException {
        LanguageActivity activity = openOfflineMode();
        // In offline mode the primary list holds the downloaded models, at first only en, and the
        // secondary list holds the models that can be downloaded.
        assertEquals(Arrays.asList("en"), keys(activity.primaryLanguages));
        assertTrue(keys(activity.secondaryLanguages).contains("fr"));

        // The same confirm() on fr first downloads it, which moves it to the primary list. Run
        // again, with fr now downloaded, it deletes the model and moves it back.
        confirm(activity, "fr");
        assertTrue(TranslationRepository.getInstance().downloadedLanguages.contains("fr"));
        assertEquals(Arrays.asList("en", "fr"), keys(activity.primaryLanguages));
        assertFalse(keys(activity.secondaryLanguages).contains("fr"));

        confirm(activity, "fr");
        assertFalse(TranslationRepository.getInstance().downloadedLanguages.contains("fr"));
        assertEquals(Arrays.asList("en"), keys(activity.primaryLanguages));
        assertTrue(keys(activity.secondaryLanguages).contains("fr"));
    }

    @Test
    public void offlineDownloadWithoutNetworkSaysSoAndDownloadsNothing() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        // A null active network makes the device look offline before the activity is built.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LanguageActivity activity = openOfflineMode();

        // no download is started, so no failed one reloads the list
        assertFalse(confirm(activity, "fr"));

        // The only feedback is the toast. fr is neither downloaded nor queued in pendingLanguages,
        // and it stays in the downloadable list.
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertFalse(TranslationRepository.getInstance().downloadedLanguages.contains("fr"));
        assertFalse(TranslationRepository.getInstance().pendingLanguages.contains("fr"));
        assertTrue(keys(activity.secondaryLanguages).contains("fr"));
    }
}
