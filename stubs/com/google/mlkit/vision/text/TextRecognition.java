// Stand-in for ML Kit's TextRecognition (com.google.mlkit.vision.text.TextRecognition).
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        if (options == null) {
            throw new NullPointerException("options cannot be null");
        }
        // Unlike ML Kit, the options go unused.
        return new TextRecognizer();
    }
}
