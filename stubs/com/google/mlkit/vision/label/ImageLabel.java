// Stand-in for ML Kit's ImageLabel (com.google.mlkit.vision.label.ImageLabel).
package com.google.mlkit.vision.label;

public class ImageLabel {
    private final String text;

    public ImageLabel(String text) {
        this.text = text;
    }

    /**
     * ML Kit's ImageLabel also offers getConfidence and getIndex.
     */
    public String getText() {
        return text;
    }
}
