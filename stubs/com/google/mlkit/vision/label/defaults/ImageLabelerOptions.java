// Stand-in for ML Kit's default image labeller options (com.google.mlkit.vision.label.defaults.ImageLabelerOptions).
package com.google.mlkit.vision.label.defaults;

import com.google.mlkit.vision.label.ImageLabelerOptionsBase;

public class ImageLabelerOptions extends ImageLabelerOptionsBase {
    /**
     * ML Kit's options also have a Builder with a confidence threshold.
     */
    public static final ImageLabelerOptions DEFAULT_OPTIONS = new ImageLabelerOptions();

    private ImageLabelerOptions() {
    }
}
