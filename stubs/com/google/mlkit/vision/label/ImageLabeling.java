// Stand-in for ML Kit's ImageLabeling (com.google.mlkit.vision.label.ImageLabeling).
package com.google.mlkit.vision.label;

public final class ImageLabeling {
    private ImageLabeling() {
    }

    public static ImageLabeler getClient(ImageLabelerOptionsBase options) {
        if (options == null) {
            throw new NullPointerException("options cannot be null");
        }
        // Unlike ML Kit, options go unused.
        return new ImageLabeler();
    }
}
