/*
 * Both bodies read and change MainActivity state. Type 0 depends on detecting. Type 1 writes the
 * Phrase to RealmDataStore and to PhraseHolder.current before any UI change, so the result screen
 * opened afterwards can read it.
 */
package oe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;

import app.ads.AdSettings;
import app.ads.RealmDataStore;
import app.hub.DataHub;
import app.log.PhraseHolder;
import app.model.Phrase;
import app.translate.modes.ContentType;
import solmenia.app.triplens.activity.MainActivity;
import solmenia.app.triplens.activity.TextPhotoResultActivity;

/**
 * Tasks of the main screen merged into one class; the case number picks the body.
 * Case 0 (a moment after the screen shows): the "use offline mode" banner for free users.
 * Case 1 (worker thread, all text blocks translated): saves the text or document detection, makes
 * it the current one and opens the photo result, or leaves that to onResume when the screen is
 * hidden.
 */
public final class UiTask implements Runnable {
    public final MainActivity activity;
    public final int type;

    public UiTask(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // If a detection has started in the meantime, the banner stays hidden.
                if (!AdSettings.getInstance().isEnabled() && !activity.detecting) {
                    activity.binding.guideLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                ByteArrayOutputStream picture = new ByteArrayOutputStream();
                Bitmap bitmap = activity.bmCrop;
                // With no bmCrop the stream stays empty, and the Phrase gets an empty byte array
                // rather than null.
                if (bitmap != null) {
                    // PNG is lossless, so the quality value of 100 has no effect and the stored
                    // picture keeps the crop's exact pixels.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, picture);
                }
                // A detectType of 3 means a document here, matching OfflineDetectTask. Any other
                // value is saved as text.
                ContentType contentType = activity.detectType == 3 ? ContentType.document : ContentType.text;
                Phrase detection = new Phrase(activity.fromText, null, activity.fromLanguage, activity.toLanguage,
                        picture.toByteArray(), activity.resultList, contentType.toString(),
                        contentType == ContentType.document);
                RealmDataStore.getInstance().saveDetection(detection);
                PhraseHolder.current = detection;
                // The save above runs on the calling thread. Only the view changes and the
                // activity start move to the UI thread.
                activity.runOnUiThread(() -> {
                    DataHub.getInstance().notifyDataChanged();
                    activity.detecting = false;
                    activity.binding.loadingLayout.setVisibility(View.GONE);
                    // An activity is started only while the screen is resumed. Otherwise
                    // isHidedBefore marks the result as pending.
                    if (activity.resumed) {
                        activity.startActivity(new Intent(activity, TextPhotoResultActivity.class));
                    } else {
                        activity.isHidedBefore = true;
                    }
                });
                break;
        }
    }
}
