/*
 * Turns the current recognition into a saved history entry. The result bitmap is encoded as PNG
 * bytes, and a Phrase is built from the activity's recognized text, languages, details and vision
 * type. The phrase is stored as the current phrase and persisted. The task then either posts the
 * result screen to the UI thread or marks the result as pending.
 */
package app.recognize;

import android.graphics.Bitmap;

import app.ads.RealmDataStore;
import app.log.PhraseHolder;
import app.model.Phrase;
import app.translate.modes.ContentType;
import solmenia.app.triplens.activity.MainActivity;

import java.io.ByteArrayOutputStream;

public class SaveImageAndSendTask implements Runnable {

    public final MainActivity activity;

    public SaveImageAndSendTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();

            // A null result bitmap throws here and is caught below, so nothing is saved and no
            // result is shown or marked pending.
            MainActivity.getResultBitmap(activity).compress(Bitmap.CompressFormat.PNG, 70, bos);
            byte[] imageBytes = bos.toByteArray();

            Phrase phrase;
            // The last argument is true only when the vision type is ContentType.document.
            phrase = new Phrase(MainActivity.getRecognizedText(activity), null, MainActivity.getFromLanguage(activity),
                    MainActivity.getToLanguage(activity), imageBytes, MainActivity.getRecognitionDetails(activity),
                    MainActivity.getVisionType(activity).toString(), MainActivity.getVisionType(activity) == ContentType.document);
            MainActivity.setCurrentPhrase(activity, phrase);

            // Copies the reference into the static PhraseHolder.current, read back through the
            // getter so both hold the same object.
            PhraseHolder.current = MainActivity.getCurrentPhrase(activity);

            RealmDataStore.getInstance().saveDetection(MainActivity.getCurrentPhrase(activity));

            if (MainActivity.shouldShowResult(activity)) {
                // runOnUiThread lets showResult touch views whatever thread runs this task.
                activity.runOnUiThread(new MainSaveResultTask(this));

            } else {
                MainActivity.setResultPending(activity, true);
            }

        } catch (Exception e) {
            // Any failure skips all later steps; the failure is only printed, and nothing is
            // reported to the caller.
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
