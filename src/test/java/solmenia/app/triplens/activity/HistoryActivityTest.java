/*
 * Robolectric tests of the saved-detection screens. They cover list order and tabs, opening items,
 * the object viewer's chips, copy, share, close and speech, deletion by selection, by swipe and on
 * bookmarks, and the type filter chips. Each test stores Phrase rows with save, opens a screen and
 * drives it by clicking views. It then checks both the adapter lists, read through ids, and the
 * rows in RealmDataStore. idle drains the main looper after actions whose effects are posted.
 */
package solmenia.app.triplens.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ads.RealmDataStore;
import app.hub.DataHub;
import app.model.Phrase;
import app.translate.modes.ContentType;

import camera.translator.realtime.R;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import solmenia.app.triplens.fragment.RecyclerViewFragment;

import ve.LanguageRepository;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    // The Realm stand-in keeps its rows for the whole JVM
    @Before
    public void setUp() {
        Realm realm = Realm.getDefaultInstance();
        // Every Phrase row is deleted before each test, so the positions and counts asserted below
        // see only that test's saves.
        realm.executeTransaction(r -> r.delete(Phrase.class));
        realm.close();
    }

    @After
    public void tearDown() {
        // Screens add themselves to DataHub's listener list, and the last test checks their
        // removal. Clearing the list stops activities left from one test from being notified by
        // the next test's changes.
        DataHub.getInstance().dataListeners.clear();
    }

    /**
     * Stores an English-to-Spanish Phrase with an 8x8 PNG thumbnail and the given type. It is
     * marked as a document only for ContentType.document. The stored Phrase is returned so tests
     * can compare UUIDs.
     */
    private static Phrase save(String text, String translation, ContentType type, long time) {
        LanguageRepository.getInstance();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Phrase phrase = new Phrase(text, translation, LanguageRepository.findById("en"), LanguageRepository.findById("es"),
                png.toByteArray(), null, type.toString(), type == ContentType.document);
        phrase.a(new Date(time));
        RealmDataStore.getInstance().saveDetection(phrase);
        return phrase;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Glide decodes on its own threads and delivers on the main looper
    private static void await(BooleanSupplier condition) {
        // Polls up to 100 times, 50 ms apart, draining the looper each round. A condition thus
        // gets about five seconds before the final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static HistoryActivity openHistory() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();
        return activity;
    }

    private static List<String> ids(HistoryActivity activity, int page) {
        List<String> ids = new ArrayList<>();
        for (Phrase phrase : activity.adapter.getFragment(page).items) {
            ids.add(phrase.getUuid());
        }
        return ids;
    }

    private static View row(HistoryActivity activity, int page, int position) {
        RecyclerView list = activity.adapter.getFragment(page).recyclerView;
        // The list is measured and laid out at 1080x1920 by hand. Without a layout pass,
        // findViewHolderForAdapterPosition has no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ObjectsViewerActivity openViewer(Phrase phrase) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ObjectsViewerActivity.class);
        // The viewer finds its Phrase by the UUID under this key, the same key the first test sees
        // on the Intent the history list starts.
        intent.putExtra("detect_object_id_extra", phrase.getUuid());
        return Robolectric.buildActivity(ObjectsViewerActivity.class, intent).setup().get();
    }

    @Test
    public void savedDetectionsListNewestFirstAndAStarFromTheViewerShowsInTheStarredTab() {
        Phrase objects = save("cat\ndog", "gato\nperro", ContentType.object, 1000);
        Phrase text = save("hello", null, ContentType.text, 2000);
        HistoryActivity history = openHistory();
        // text, saved with time 2000, is listed before objects at 1000, and the starred tab on
        // page 1 starts empty.
        assertEquals(Arrays.asList(text.getUuid(), objects.getUuid()), ids(history, 0));
        assertEquals(0, ids(history, 1).size());
        ImageView thumbnail = row(history, 0, 0).findViewById(R.id.imageview_thumbnail);
        // The thumbnail arrives asynchronously, so the test waits for a drawable instead of
        // checking at once.
        await(() -> thumbnail.getDrawable() != null);
        assertEquals("English to Spanish", ((TextView) row(history, 0, 0).findViewById(R.id.textview_language)).getText().toString());

        // The click only records an Intent on the shadow, so the viewer is opened separately
        // below.
        row(history, 0, 1).performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(ObjectsViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(objects.getUuid(), opened.getStringExtra("detect_object_id_extra"));

        // A separate viewer stars the row. The history screen, still open, must show it on page 1
        // without being reopened.
        openViewer(objects).findViewById(R.id.btn_star).performClick();
        idle();
        assertEquals(Arrays.asList(objects.getUuid()), ids(history, 1));
    }

    @Test
    public void itemsOpenOnTheirScreen() {
        Phrase photo = save("hello", null, ContentType.document, 1000);
        Phrase typed = save("hello", "hola", ContentType.text, 2000);
        HistoryActivity history = openHistory();
        row(history, 0, 0).performClick();
        // The newest row, the typed text, opens the text translator. The older document row opens
        // the photo result screen with its UUID.
        assertEquals(TextTranslatorActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        row(history, 0, 1).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(TextPhotoResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(photo.getUuid(), intent.getStringExtra("detect_object_id_extra"));
    }

    @Test
    public void viewerShowsTheSelectedObjectAndCopiesSharesAndCloses() {
        ObjectsViewerActivity viewer = openViewer(save("cat\ndog", "gato\nperro", ContentType.object, 1000));
        TextView from = viewer.findViewById(R.id.textview_from);
        TextView to = viewer.findViewById(R.id.textview_to);
        // A multi-line object opens on its first line, so the texts show cat and gato.
        assertEquals("cat", from.getText().toString());
        assertEquals("gato", to.getText().toString());
        await(() -> viewer.binding.imageView.getDrawable() != null);

        RecyclerView chips = viewer.findViewById(R.id.recycler_view);
        // The chip list is laid out by hand as in row. Clicking chip 1 switches both texts to the
        // second line.
        chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 1080, 200);
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("dog", from.getText().toString());
        assertEquals("perro", to.getText().toString());

        viewer.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) viewer.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy takes the translation of the selected chip, here perro.
        assertEquals("perro", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        viewer.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        viewer.findViewById(R.id.btn_close).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerSpeaksTheNameWithTheDeviceVoiceWithoutNetwork() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        ObjectsViewerActivity viewer = openViewer(save("cat", "gato", ContentType.object, 1000));
        // The viewer asks for a voice-data check at start. Answering it with CHECK_VOICE_DATA_PASS
        // lets the TextToSpeech setup go on.
        Intent check = shadowOf(viewer).getNextStartedActivityForResult().intent;
        shadowOf(viewer).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        // With no active network the text must be spoken by the device engine, which has Spanish
        // made available above.
        shadowOf((ConnectivityManager) viewer.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        viewer.findViewById(R.id.btn_speak).performClick();

        assertEquals("gato", shadowOf(viewer.tts).getLastSpokenText());
    }

    @Test
    public void deleteTakesOnlyTheSelectedItemsOffTheTabAndKeepsAStarredOneStarred() {
        Phrase first = save("one", null, ContentType.text, 1000);
        Phrase second = save("two", null, ContentType.text, 2000);
        Phrase third = save("three", null, ContentType.text, 3000);
        // first is starred with a later date, 4000, before the screen opens.
        RealmDataStore.getInstance().updateDetection(first, true, new Date(4000));
        HistoryActivity history = openHistory();

        history.findViewById(R.id.history_btn_edit).performClick();
        assertEquals(View.VISIBLE, history.findViewById(R.id.history_edit_actions).getVisibility());
        // Positions 0 and 2 are the two outer rows, first and third, so second stays. third is
        // removed from the store; the starred first leaves this tab but stays in the starred list.
        row(history, 0, 0).performClick();
        row(history, 0, 2).performClick();
        history.findViewById(R.id.history_btn_delete).performClick();

        assertEquals(Arrays.asList(second.getUuid()), ids(history, 0));
        assertEquals(View.GONE, history.findViewById(R.id.history_edit_actions).getVisibility());
        assertEquals(0, RealmDataStore.getInstance().getDetections(false).stream().filter(p -> p.getUuid().equals(third.getUuid())).count());
        assertEquals(first.getUuid(), RealmDataStore.getInstance().getDetections(true).get(0).getUuid());
    }

    @Test
    public void cancelClearsTheSelectionSoDeleteTakesNothing() {
        save("one", null, ContentType.text, 1000);
        HistoryActivity history = openHistory();
        // A long click selects the row and enters edit mode. Cancel must drop that selection, so
        // the later delete, with nothing selected, keeps the row.
        row(history, 0, 0).performLongClick();
        history.findViewById(R.id.history_btn_cancel).performClick();
        history.findViewById(R.id.history_btn_edit).performClick();
        history.findViewById(R.id.history_btn_delete).performClick();
        assertEquals(1, ids(history, 0).size());

        history.findViewById(R.id.history_btn_edit).performClick();
        // Select all followed by delete empties the store, and the edit button is hidden once
        // nothing is left.
        history.findViewById(R.id.history_btn_select_all).performClick();
        history.findViewById(R.id.history_btn_delete).performClick();
        assertEquals(0, RealmDataStore.getInstance().getDetections(false).size());
        assertEquals(View.GONE, history.findViewById(R.id.history_btn_edit).getVisibility());
    }

    @Test
    public void swipeAsksThenDeletesOrPutsTheRowBack() {
        save("one", null, ContentType.text, 1000);
        HistoryActivity history = openHistory();
        RecyclerViewFragment recent = history.adapter.getFragment(0);
        RecyclerView.ViewHolder holder = recent.recyclerView.findContainingViewHolder(row(history, 0, 0));

        // onSwiped is called directly with the row's holder instead of through a touch gesture.
        // The dialog's negative button keeps the row in both the list and the store.
        recent.onSwiped(holder, ItemTouchHelper.LEFT, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, recent.items.size());
        assertEquals(1, RealmDataStore.getInstance().getDetections(false).size());

        // A fresh holder is taken for the second swipe. The positive button then removes the row
        // from the list and the store.
        holder = recent.recyclerView.findContainingViewHolder(row(history, 0, 0));
        recent.onSwiped(holder, ItemTouchHelper.LEFT, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, recent.items.size());
        assertEquals(0, RealmDataStore.getInstance().getDetections(false).size());
    }

    @Test
    public void filterChipsListOnlyTheChosenTypes() {
        Phrase objects = save("cat", "gato", ContentType.object, 1000);
        Phrase document = save("page", null, ContentType.document, 2000);
        save("hello", null, ContentType.text, 3000);
        HistoryActivity history = openHistory();
        TextView objectChip = history.findViewById(R.id.history_chip_object);

        // Chips toggle. object alone lists only objects; adding document lists both, newest first;
        // turning both off again lists all three types.
        objectChip.performClick();
        assertEquals(Arrays.asList(objects.getUuid()), ids(history, 0));
        // A selected chip's text turns opaque white, 0xFFFFFFFF.
        assertEquals(0xFFFFFFFF, objectChip.getCurrentTextColor());
        history.findViewById(R.id.history_chip_document).performClick();
        assertEquals(Arrays.asList(document.getUuid(), objects.getUuid()), ids(history, 0));
        objectChip.performClick();
        history.findViewById(R.id.history_chip_document).performClick();
        assertEquals(3, ids(history, 0).size());
    }

    @Test
    public void bookmarksDeleteTheSelectionAfterConfirmingAndReloadAfterAChange() {
        Phrase older = save("one", null, ContentType.text, 1000);
        save("two", null, ContentType.text, 2000);
        ActivityController<BookmarksActivity> controller = Robolectric.buildActivity(BookmarksActivity.class).setup();
        idle();
        BookmarksActivity bookmarks = controller.get();
        RecyclerViewFragment recent = (RecyclerViewFragment) bookmarks.pagerAdapter.getFragment(0);
        assertEquals(2, recent.items.size());

        // A long click on the top row, the newer two, selects it and shows the action bar. Delete
        // removes it only after the dialog's positive button.
        recent.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(View.VISIBLE, bookmarks.actionLayout.getVisibility());
        bookmarks.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList(older.getUuid()), RealmDataStore.getInstance().getDetections(false).stream().map(Phrase::getUuid).collect(Collectors.toList()));
        assertEquals(View.GONE, bookmarks.actionLayout.getVisibility());

        Phrase newer = save("three", null, ContentType.text, 3000);
        // After a save made outside the screen, notifyDataChanged and a pause/resume cycle must
        // reload the list: three goes on top, and there are two rows.
        DataHub.getInstance().notifyDataChanged();
        controller.pause().resume();
        assertEquals(newer.getUuid(), recent.items.get(0).getUuid());
        assertEquals(2, recent.items.size());

        // Destroying the activity must also remove it from DataHub's listeners.
        controller.pause().stop().destroy();
        assertFalse(DataHub.getInstance().dataListeners.contains(bookmarks));
    }
}
