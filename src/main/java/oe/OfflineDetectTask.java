/*
 * A Runnable that blocks on ML Kit Latin text recognition of activity.bmCrop. On the UI thread it
 * then hands the result to onDocumentDetected when detectType is 3, and to onTextDetected
 * otherwise. Tasks.await blocks, and it throws if it is called on the main thread, so run belongs
 * on a worker.
 */
package oe;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import dc.DetectResult;
import solmenia.app.triplens.activity.MainActivity;

/**
 * On-device text recognition of the cropped picture (run on a worker thread); the result goes to
 * the text or the document handler on the UI thread.
 */
public final class OfflineDetectTask implements Runnable {
    public final MainActivity activity;

    public OfflineDetectTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The picture is passed with rotation 0, so bmCrop must already be upright.
            DetectResult result = Tasks.await(TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                    .process(InputImage.fromBitmap(activity.bmCrop, 0)));
            activity.runOnUiThread(() -> {
                if (activity.detectType == 3) {
                    activity.onDocumentDetected(result);
                } else {
                    activity.onTextDetected(result);
                }
            });
        } catch (Exception e) {
            // Any failure, whether in recognition or in the wait, ends the detection with the flag
            // set to true. This differs from ShowErrorRunnable, which passes false.
            activity.hideLoadingView(true);
        }
    }
}
