/*
 * Feeds rendered text pictures through MainActivity's gallery path. The tests check the saved
 * Phrase blocks and the overlay on TextPhotoResultActivity, both online and with a downloaded
 * Spanish model. DecodingMedia, waitFor and dialogMessage are borrowed from MainActivityTest, and
 * the same servers are started before each test. tearDown resets the shared singletons, AdSettings
 * and PhraseHolder.current, and deletes any es model, so no download outlives the test that made
 * it.
 */
package solmenia.app.triplens.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;

import app.ads.AdSettings;
import app.ads.TranslationRepository;
import app.ads.PreferencesStore;
import app.ads.RealmDataStore;
import app.log.PhraseHolder;
import app.model.Phrase;
import app.model.Setting;
import app.view.RotatedTextView;

import camera.translator.realtime.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dc.DetectResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import standin.TranslateServer;
import standin.VisionServer;

/** The Text and Document tabs: a picture with text -> detection -> translated blocks -> photo result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {MainActivityTest.DecodingMedia.class})
public class MainActivityTextTest {

    @Before
    public void setUp() throws Exception {
        VisionServer.start();
        TranslateServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        AdSettings.instance = null;
        // PhraseHolder.current is static and is cleared so that a value set during this test does
        // not reach the next one.
        PhraseHolder.current = null;
        if (TranslationRepository.getInstance().downloadedLanguages.contains("es")) {
            TranslationRepository.getInstance().deleteLanguage("es");
            // Idling the main looper lets any work the deletion posted there run before the next
            // test starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Black lines of text on white, handed to the app as a picked gallery picture. */
    private static Uri pictureOf(String... lines) {
        // Height is 120 px of margin plus 70 px per line, and baselines sit at 100 + 58 × i. Two
        // lines therefore give a 900x260 picture with baselines at 100 and 158.
        Bitmap bitmap = Bitmap.createBitmap(900, 120 + 70 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(52);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 40, 100 + 58 * i, paint);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/9");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** A premium user (the gallery is premium) picks the picture in the given tab. */
    private static MainActivity pick(String tab, Uri picture) throws Exception {
        // The tab is chosen through type_vision before setup, and AdSettings is enabled. The pick
        // result is then handed back by hand, and the method returns without waiting for
        // detection.
        PreferencesStore.getInstance().put("type_vision", tab);
        AdSettings.getInstance().setEnabled(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));
        return activity;
    }

    /** The next Activity the screen started of the given class, if any (other starts are passed over). */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent;
        // Drains the queue of started intents. Intents for other screens are consumed and lost, so
        // a later call cannot see them.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    private static List<String> labels(List<Setting> blocks) {
        List<String> labels = new ArrayList<>();
        for (Setting block : blocks) {
            labels.add(block.getLabel());
        }
        return labels;
    }

    @Test
    public void textInAPictureIsTranslatedBlockByBlockAndShownOverThePhoto() throws Exception {
        MainActivity activity = pick("text", pictureOf("Good morning", "Thank you"));

        // The array keeps the intent once it is found, because started() consumes it. After that
        // the condition stays true without calling started() again.
        Intent[] opened = {null};
        MainActivityTest.waitFor(() -> opened[0] != null
                || (opened[0] = started(activity, TextPhotoResultActivity.class)) != null);
        Intent result = opened[0];
        // The saved Phrase is of type text and has one detected block per drawn line.
        Phrase saved = RealmDataStore.getInstance().getDetections(false).get(0);
        assertEquals("text", saved.getTypeVision());
        assertEquals(List.of("Good morning", "Thank you"), labels(saved.getDetectedTexts()));

        TextPhotoResultActivity screen = Robolectric.buildActivity(TextPhotoResultActivity.class, result).setup().get();
        // Idling runs any work the result screen posted, before its first child is read as a
        // RotatedTextView.
        shadowOf(Looper.getMainLooper()).idle();
        RotatedTextView overlay = (RotatedTextView) screen.binding.layoutText.getChildAt(0);
        assertEquals(List.of("Good morning", "Thank you"), labels(overlay.items));
        // Each overlay item keeps the source line as its label and the translation as its value.
        assertEquals("Buenos días", overlay.items.get(0).getValue());
        assertEquals("Gracias", overlay.items.get(1).getValue());
    }

    @Test
    public void aSentenceWrappedOverTwoLinesOfADocumentIsOneBlock() throws Exception {
        // The first line ends with "and", which is not a sentence end, so it is joined with a
        // space to the second line, whose full stop closes the block. The third line is a block of
        // its own.
        MainActivity activity = pick("document", pictureOf("The weather is very nice today and", "we go to the beach.",
                "Thank you."));

        MainActivityTest.waitFor(() -> !RealmDataStore.getInstance().getDetections(false).isEmpty());
        Phrase saved = RealmDataStore.getInstance().getDetections(false).get(0);
        assertTrue(saved.isDocument());
        assertEquals(List.of("The weather is very nice today and we go to the beach.", "Thank you."),
                labels(saved.getDetectedTexts()));
    }

    @Test
    public void withoutNetworkTheTextIsReadAndTranslatedOnTheDevice() throws Exception {
        // The es model is downloaded while the network is still up, and only then is the network
        // removed, so detection and translation must work on the device. tearDown deletes the
        // model afterwards.
        TranslationRepository.getInstance().enqueueLanguageDownload("es");
        MainActivityTest.waitFor(() -> TranslationRepository.getInstance().downloadedLanguages.contains("es"));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity activity = pick("text", pictureOf("Good morning"));

        Intent[] opened = {null};
        MainActivityTest.waitFor(() -> opened[0] != null
                || (opened[0] = started(activity, TextPhotoResultActivity.class)) != null);
        // The stored block shows that the device model translated Good morning to Buenos días.
        Setting block = RealmDataStore.getInstance().getDetections(false).get(0).getDetectedTexts().get(0);
        assertEquals("Good morning", block.getLabel());
        assertEquals("Buenos días", block.getValue());
    }

    @Test
    public void aFreeUsersTextOverTheLengthLimitAsksForTheUpgradeAndTranslatesNothing() throws Exception {
        // A free user. detectType 2, the Text tab's type according to the tab test, and detecting
        // set to true are applied by hand, so onTextDetected runs as if a text detection were in
        // progress.
        AdSettings.getInstance().setEnabled(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.detectType = 2;
        activity.detecting = true;
        // 101 copies of word joined by spaces make 101 words and 504 characters, all in one block.
        String longText = String.join(" ", Collections.nCopies(101, "word"));
        DetectResult result = new DetectResult(longText, List.of(new DetectResult.Block(longText,
                new Rect(0, 0, 10, 10), Collections.emptyList())));

        activity.onTextDetected(result);

        // Nothing is counted toward the daily usage, results stays null, and the long-text unlock
        // dialog is shown.
        assertEquals(0, activity.count);
        assertTrue(activity.results == null);
        assertEquals(activity.getString(R.string.please_unlock_long_text), MainActivityTest.dialogMessage());
    }
}
