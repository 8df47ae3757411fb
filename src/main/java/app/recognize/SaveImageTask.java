/*
 * Encodes the activity's result bitmap as PNG bytes, builds a Phrase from the given file name and
 * MIME type, stores it as the current phrase and persists it. It updates neither PhraseHolder nor
 * the result screen.
 */
package app.recognize;

import android.graphics.Bitmap;

import app.ads.RealmDataStore;
import app.model.Phrase;
import solmenia.app.triplens.activity.MainActivity;

import java.io.ByteArrayOutputStream;

public class SaveImageTask implements Runnable {

    public final String fileName;
    public final String mimeType;
    public final MainActivity activity;

    public SaveImageTask(MainActivity activity, String fileName, String mimeType) {
        this.activity = activity;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override
    public void run() {

        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();

            MainActivity.getResultBitmap(activity).compress(Bitmap.CompressFormat.PNG, 70, bos);
            byte[] imageBytes = bos.toByteArray();

            Phrase phrase;
            // fileName and mimeType fill the first two Phrase slots, where SaveImageAndSendTask
            // passes the recognized text and null. Details are null, and the document flag is
            // always false here.
            phrase = new Phrase(fileName, mimeType, MainActivity.getFromLanguage(activity), MainActivity.getToLanguage(activity), imageBytes, null, MainActivity.getVisionType(activity).toString(), false);

            MainActivity.setCurrentPhrase(activity, phrase);
            RealmDataStore.getInstance().saveDetection(MainActivity.getCurrentPhrase(activity));
        } catch (Exception e) {
            // A null result bitmap or a failed save ends up here, and the failure is only printed.
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
