package solmenia.app.triplens.activity;

import af.BitmapScaler;

import android.graphics.Bitmap;

import com.google.api.services.vision.v1.model.AnnotateImageRequest;
import com.google.api.services.vision.v1.model.Feature;
import com.google.api.services.vision.v1.model.Image;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.ads.AdSettings;

/**
 * ArrayList that can hold and create the initial {@link AnnotateImageRequest}
 * list.
 */
public final class ImageRequestList extends ArrayList<AnnotateImageRequest> {

    /**
     * Creating this list writes bmGarbage (the sent thumbnail) and ratio into mainActivity, and
     * bmCrop must already be set.
     */
    private final MainActivity mainActivity;

    public ImageRequestList(MainActivity mainActivity) {
        super();
        this.mainActivity = mainActivity;

        AnnotateImageRequest annotate = new AnnotateImageRequest();
        Image base64EncodedImage = new Image();

        // Scale down if the size is too large
        mainActivity.bmGarbage = mainActivity.bmCrop;
        // Worked example: a 4000x3000 crop gets target 2048, a 2000x1500 crop gets 1024, and a
        // 1024x800 crop is sent unscaled.
        if (Math.max(mainActivity.bmCrop.getWidth(), mainActivity.bmCrop.getHeight()) > 1024) {
            mainActivity.bmGarbage = BitmapScaler.scaleToMax(mainActivity.bmCrop, (Math.max(mainActivity.bmCrop.getWidth(), mainActivity.bmCrop.getHeight()) >= 3000) ? 2048 : 1024);
        }

        // This is 1.0 when no scaling happened; a 2048-wide thumbnail of a 4000-wide crop gives
        // 0.512.
        mainActivity.ratio = (float) mainActivity.bmGarbage.getWidth() / (float) mainActivity.bmCrop.getWidth();

        // Compress the bitmap to JPEG
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        mainActivity.bmGarbage.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        base64EncodedImage.encodeContent(byteArrayOutputStream.toByteArray());

        annotate.setImage(base64EncodedImage);

        // add the features we want
        annotate.setFeatures(new ArrayList<Feature>() {{
            // Object detection mode
            if (mainActivity.detectType == 1) {
                Feature labelDetection = new Feature();
                labelDetection.setType("OBJECT_LOCALIZATION");
                add(labelDetection);

                // Label detection, capped at 12 results, is added only for premium users.
                if (AdSettings.getInstance().isEnabled()) {
                    // Also request labels
                    Feature labelDetection2 = new Feature();
                    labelDetection2.setType("LABEL_DETECTION");
                    labelDetection2.setMaxResults(12);
                    add(labelDetection2);
                }

            } else {
                Feature textDetection = new Feature();
                textDetection.setType("DOCUMENT_TEXT_DETECTION");
                textDetection.setMaxResults(10);
                add(textDetection);
            }
        }});

        // The list always holds exactly one request.
        add(annotate);
    }
}
