/*
 * Builds a history record for an object detection and publishes it. The cropped picture is encoded
 * and wrapped in a Phrase with both texts and both languages. The record is then saved and set as
 * detectObject, and only after that are data listeners notified on the UI thread.
 */
package ea;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.ads.RealmDataStore;
import app.hub.DataHub;
import app.model.Phrase;
import app.model.Setting;
import app.translate.modes.ContentType;
import io.realm.RealmList;
import solmenia.app.triplens.activity.MainActivity;

/**
 * Worker runnables of the main screen merged into one class; the case number picks the body.
 * Case 1: saves the object detection (the picture, the names and their translations) for the
 * history and makes it the screen's current detection.
 */
public final class TranslateRunnable implements Runnable {
    public final MainActivity activity;
    public final String fromText;
    public final String toText;
    /**
     * Case number; only case 1 has a body, so any other value does nothing.
     */
    public final int type;

    public TranslateRunnable(MainActivity activity, String fromText, String toText, int type) {
        this.activity = activity;
        this.fromText = fromText;
        this.toText = toText;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 1:
                ByteArrayOutputStream picture = new ByteArrayOutputStream();
                Bitmap bitmap = activity.bmCrop;
                // With no crop, the stream stays empty, so the record is saved with a zero-length
                // picture.
                if (bitmap != null) {
                    // PNG is lossless, so the quality argument of 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, picture);
                }
                Phrase detection = new Phrase(fromText, toText, activity.fromLanguage, activity.toLanguage,
                        picture.toByteArray(), new RealmList<Setting>(), ContentType.object.toString(), false);
                RealmDataStore.getInstance().saveDetection(detection);
                activity.detectObject = detection;
                // Notification follows the save and the assignment, so anything reacting to it
                // finds the record already stored and current.
                activity.runOnUiThread(() -> DataHub.getInstance().notifyDataChanged());
                break;
        }
    }
}
