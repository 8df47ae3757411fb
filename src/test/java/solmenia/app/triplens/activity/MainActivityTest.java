/*
 * Runs MainActivity end to end under Robolectric with native graphics, so pictures are really
 * drawn, encoded and decoded. The tests check detection, translation, saving, and the limits
 * placed on free users. setUp starts VisionServer and TranslateServer and grants storage and
 * camera permissions before each test. A test then feeds a picture through the gallery, the
 * capture button or fields set directly, and waits for background work with waitFor. Results are
 * read from the BottomSheetObjectsFragment, the RealmDataStore detections, PreferencesStore and
 * the latest dialog or toast. The static helpers have package visibility because
 * MainActivityTextTest reuses them.
 */
package solmenia.app.triplens.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ads.AdSettings;
import app.ads.PreferencesStore;
import app.ads.RealmDataStore;
import app.ads.SubscriptionConfig;
import app.model.Phrase;

import camera.translator.realtime.R;

import com.google.android.material.tabs.TabLayout;
import com.google.api.services.vision.v1.model.Vertex;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import solmenia.app.triplens.fragment.BottomSheetObjectsFragment;
import standin.FileCamera;
import standin.TranslateServer;
import standin.VisionServer;
import xe.DailyUsage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {MainActivityTest.DecodingMedia.class, FileCamera.class})
public class MainActivityTest {

    /** Robolectric's MediaStore hands out a blank bitmap; Android decodes the picked picture. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // Reads the stream registered for the uri and decodes it, so with native graphics the
            // app gets the real pixels of the PNG. try-with-resources closes the stream even if
            // decoding fails.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        VisionServer.start();
        TranslateServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // The static instance is nulled so that the setEnabled(true) made by the premium tests
        // does not carry into the next test.
        AdSettings.instance = null;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 300 times. Each round advances the main looper clock by 100 ms and runs
        // the tasks that fall due, then sleeps 50 ms to let background threads progress, about 15
        // s of sleeping in all. The final assert fails with a message instead of letting the
        // caller read state that never arrived.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** A blue square on white, handed to the app as a picked gallery picture. */
    static Uri picture() {
        // A 140x140 blue square spanning x 120 to 260 and y 80 to 220 on a 400x300 white frame.
        // PNG ignores the quality value and is lossless, so both colours reach the app unchanged.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(30, 70, 220));
        canvas.drawRect(120, 80, 260, 220, paint);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The uri is registered on the shadow content resolver, so opening it returns these PNG
        // bytes.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    static BottomSheetObjectsFragment sheet(MainActivity activity) {
        // A fragment that has been added but has no view yet counts as absent. The method returns
        // null until a sheet is actually shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetObjectsFragment && f.getView() != null) {
                return (BottomSheetObjectsFragment) f;
            }
        }
        return null;
    }

    @Test
    public void galleryPictureIsDetectedOnlineTranslatedShownInTheSheetAndSaved() throws Exception {
        // type_vision object selects the object tab before setup. setEnabled(true) makes the
        // premium user the gallery needs.
        PreferencesStore.getInstance().put("type_vision", "object");
        AdSettings.getInstance().setEnabled(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Uri uri = picture();

        activity.findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Request code 3 is the gallery pick. The result is delivered by hand with the registered
        // uri.
        assertEquals(3, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        waitFor(() -> sheet(activity) != null);
        BottomSheetObjectsFragment sheet = sheet(activity);
        // The sheet shows the first label, Blue, and its translation, Azul. The saved Phrase holds
        // both recognised colours joined by a newline, and the translations joined the same way.
        assertEquals("Blue", ((TextView) sheet.getView().findViewById(R.id.textview_from)).getText().toString());
        assertEquals("Azul", ((TextView) sheet.getView().findViewById(R.id.textview_to)).getText().toString());

        // Saving is awaited on its own, because it need not be finished when the sheet appears.
        waitFor(() -> !RealmDataStore.getInstance().getDetections(false).isEmpty());
        List<Phrase> saved = RealmDataStore.getInstance().getDetections(false);
        assertEquals(1, saved.size());
        assertEquals("Blue\nWhite", saved.get(0).getRecognizedText());
        assertEquals("Azul\nBlanco", saved.get(0).getTranslatedText());
        assertNotNull(activity.detectObject);

        // a star stays shown on the sheet when the screen turns
        sheet.starButton.performClick();
        // recreate() destroys and rebuilds the activity the way a rotation does, so the sheet is
        // looked up again on controller.get(). Drawables are compared by constant state because
        // each getDrawable call returns a new object.
        controller.recreate();
        waitFor(() -> sheet(controller.get()) != null);
        Drawable star = sheet(controller.get()).starButton.getDrawable();
        assertEquals(ContextCompat.getDrawable(activity, R.drawable.ic_star_filled).getConstantState(), star.getConstantState());
    }

    @Test
    public void aFreeUsersCaptureIsLabelledOnTheDeviceAndTheNamesTranslated() throws Exception {
        PreferencesStore.getInstance().put("type_vision", "object");
        // AdSettings is left untouched, so this is a free user's capture. The JPEG shows a blue
        // circle of radius 60 centred on a 320x240 white frame.
        File photo = File.createTempFile("capture", ".jpg");
        photo.deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        new Canvas(bitmap).drawCircle(160, 120, 60, paint(Color.rgb(30, 70, 220)));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Set before the activity is built, so the property is already in place when setup runs
        // with the FileCamera shadow configured on this class.
        System.setProperty("triplens.camera.picture", photo.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.btn_capture).performClick();

        waitFor(() -> sheet(activity) != null);
        BottomSheetObjectsFragment sheet = sheet(activity);
        assertEquals("Azul", ((TextView) sheet.getView().findViewById(R.id.textview_to)).getText().toString());
        waitFor(() -> !RealmDataStore.getInstance().getDetections(false).isEmpty());
        assertEquals("Blue\nWhite", RealmDataStore.getInstance().getDetections(false).get(0).getRecognizedText());
        // A single capture by a free user adds exactly one to today's usage count.
        assertEquals(1, PreferencesStore.getInstance().getDailyUsage().count);
    }

    static Paint paint(int colour) {
        Paint paint = new Paint();
        paint.setColor(colour);
        return paint;
    }

    @Test
    public void blankPictureEndsWithNothingFoundAndSavesNothing() throws Exception {
        PreferencesStore.getInstance().put("type_vision", "object");
        AdSettings.getInstance().setEnabled(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // Both bitmaps are set directly, which skips the picker, so startDetect runs on an
        // all-white 200x200 picture.
        activity.bmOriginal = blank;
        activity.bmCrop = blank;

        activity.startDetect();

        // detecting turning false marks the end of the run. The last toast must be
        // nothing_detected, and no Phrase is saved.
        waitFor(() -> !activity.detecting);
        assertEquals(activity.getString(R.string.nothing_detected), ShadowToast.getTextOfLatestToast());
        assertTrue(RealmDataStore.getInstance().getDetections(false).isEmpty());
    }

    @Test
    public void withoutNetworkOrOfflineModelsAFreeUserIsOfferedTheUpgrade() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed after setup. The outcome is checked right after startDetect
        // returns, with no waitFor: detecting is still false and the upgrade dialog is open.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.bmCrop = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

        activity.startDetect();

        assertFalse(activity.detecting);
        assertEquals(activity.getString(R.string.network_error_upgrade), dialogMessage());
    }

    @Test
    public void toRectBoundsTheVerticesScaledBackAndTreatsAMissingVertexAsTheOrigin() {
        List<Vertex> vertices = Arrays.asList(new Vertex().setX(10).setY(20), new Vertex().setX(30).setY(40));
        // With scale 0.5 the coordinates are divided by it, so (10,20) and (30,40) become (20,40)
        // and (60,80), the bounding box. A null vertex counts as (0,0), so at scale 1 the box
        // stretches to the origin, giving (0,0) to (30,40).
        assertEquals(new Rect(20, 40, 60, 80), MainActivity.toRect(vertices, 0.5f));
        assertEquals(new Rect(0, 0, 30, 40), MainActivity.toRect(Arrays.asList(vertices.get(0), null, vertices.get(1)), 1f));
    }

    @Test
    public void sentenceEndsAreFullStopsQuestionAndExclamationMarksColonsAndCjkMarks() {
        // Full stop, question mark, exclamation mark, semicolon, colon and the two CJK punctuation
        // escapes all end a sentence. A comma and a letter do not.
        for (char c : ".?!;:\u3002\u3001".toCharArray()) {
            assertTrue(MainActivity.isSentenceEnd(c));
        }
        assertFalse(MainActivity.isSentenceEnd(','));
        assertFalse(MainActivity.isSentenceEnd('a'));
    }

    @Test
    public void aFreeUserPastTheDailyLimitGetsTheUnlockDialogInsteadOfACapture() {
        long limit = SubscriptionConfig.getInstance().freeDetectLimit;
        // Today's usage is stored as JSON under translate_per_day, already at freeDetectLimit. The
        // count must stay at the limit afterwards, which shows that no capture was counted.
        PreferencesStore.getInstance().put("translate_per_day", new Gson().toJson(new DailyUsage(new Date(), limit)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.btn_capture).performClick();

        assertEquals(activity.getString(R.string.upgrade_to_unlock, limit), dialogMessage());
        assertEquals(limit, PreferencesStore.getInstance().getDailyUsage().count);
    }

    @Test
    public void theDailyCountStartsAgainOnANewDay() {
        // Usage from 24 hours earlier with a count of 4 must be reset by setup to 0, dated today.
        // DateUtils.isSameDay compares only the calendar day.
        Date yesterday = new Date(System.currentTimeMillis() - 24L * 3600 * 1000);
        PreferencesStore.getInstance().put("translate_per_day", new Gson().toJson(new DailyUsage(yesterday, 4)));

        Robolectric.buildActivity(MainActivity.class).setup();

        DailyUsage usage = PreferencesStore.getInstance().getDailyUsage();
        assertEquals(0, usage.count);
        assertTrue(DateUtils.isSameDay(new Date(), usage.date));
    }

    @Test
    public void eachTabSetsTheDetectTypeItsGuideAndTheSavedVisionType() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        String[] keys = {"object", "text", "document"};
        int[] guides = {R.string.fit_object_guide, R.string.align_text_guide, R.string.align_document_guide};
        // The tabs are visited out of order. Tab index i maps to detectType i + 1, to keys[i]
        // stored as type_vision, and to guides[i]. Example: tab 2 gives detectType 3, document and
        // align_document_guide.
        for (int tab : new int[] {2, 0, 1}) {
            tabs.getTabAt(tab).select();
            assertEquals(tab + 1, activity.detectType);
            assertEquals(keys[tab], PreferencesStore.getInstance().preferences.getString("type_vision", null));
            assertEquals(activity.getString(guides[tab]),
                    ((TextView) activity.findViewById(R.id.textview_guide)).getText().toString());
        }
    }

    static String dialogMessage() {
        // Reads the message view of the most recent dialog. If no dialog has been shown,
        // getLatestDialog is null and this throws.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
