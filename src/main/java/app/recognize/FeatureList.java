/*
 * Builds the Vision feature list from the main activity's content type. Object mode asks for
 * object localization, plus up to 12 labels only while AdSettings reports enabled. Every other
 * mode asks only for document text detection, capped at 10 results.
 */
package app.recognize;

import com.google.api.services.vision.v1.model.Feature;

import app.ads.AdSettings;
import app.translate.modes.ContentType;

import solmenia.app.triplens.activity.MainActivity;

import java.util.ArrayList;

public class FeatureList extends ArrayList<Feature> {

    public final ActivityHolder activity;

    public FeatureList(ActivityHolder activity) {
        super();
        this.activity = activity;
        if (MainActivity.getContentType(this.activity.mainActivity) == ContentType.object) {
            Feature objectLocalization = new Feature();
            objectLocalization.setType("OBJECT_LOCALIZATION");
            add(objectLocalization);
            if (!AdSettings.getInstance().isEnabled()) {
                // With ads disabled, the list holds only the object localization feature.
                return;
            }
            Feature labelDetection = new Feature();
            labelDetection.setType("LABEL_DETECTION");
            labelDetection.setMaxResults(12);
            add(labelDetection);
            return;
        }
        Feature textDetection = new Feature();
        textDetection.setType("DOCUMENT_TEXT_DETECTION");
        textDetection.setMaxResults(10);
        add(textDetection);
    }
}
