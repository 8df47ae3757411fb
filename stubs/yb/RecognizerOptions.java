// Stand-in for ML Kit's default ImageLabelerOptions under its obfuscated name (ML Kit can't be had here). The
// decompiler named it after text recognition, but it is the options of the object tab's on-device image labeller.
package yb;

import com.google.mlkit.vision.label.ImageLabelerOptionsBase;

public final class RecognizerOptions extends ImageLabelerOptionsBase {
    public static final RecognizerOptions DEFAULT = new RecognizerOptions();

    private RecognizerOptions() {
    }
}
