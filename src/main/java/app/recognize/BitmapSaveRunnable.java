/*
 * Turns the activity's bitmap into PNG bytes and wraps them with the text, languages and items
 * into a Phrase. The Phrase is published as PhraseHolder.current and saved through RealmDataStore.
 */
package app.recognize;

import android.graphics.Bitmap;

import app.ads.RealmDataStore;
import app.log.PhraseHolder;
import app.model.Phrase;
import app.translate.modes.ContentType;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

import java.io.ByteArrayOutputStream;

public class BitmapSaveRunnable implements Runnable {
    public final TextPhotoResultActivity activity;

    public BitmapSaveRunnable(TextPhotoResultActivity textPhotoResultActivity) {
        this.activity = textPhotoResultActivity;
    }

    @Override
    public void run() {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality argument of 70 here.
            this.activity.bitmap.compress(Bitmap.CompressFormat.PNG, 70, byteArrayOutputStream);
            byte[] toByteArray = byteArrayOutputStream.toByteArray();
            TextPhotoResultActivity textPhotoResultActivity = this.activity;
            // detectObject is assigned before either getPhrase call below, and the second
            // constructor argument is passed as null.
            textPhotoResultActivity.detectObject = new Phrase(textPhotoResultActivity.originalText, null, textPhotoResultActivity.fromLanguage, textPhotoResultActivity.toLanguage, toByteArray, textPhotoResultActivity.items, ContentType.text.toString(), textPhotoResultActivity.removeBackgroundAvailable);
            PhraseHolder.current = TextPhotoResultActivity.getPhrase(this.activity);
            RealmDataStore.getInstance().saveDetection(TextPhotoResultActivity.getPhrase(this.activity));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
