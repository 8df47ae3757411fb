// Stand-in for ML Kit's ImageLabelerOptionsBase (com.google.mlkit.vision.label.ImageLabelerOptionsBase).
package com.google.mlkit.vision.label;

public abstract class ImageLabelerOptionsBase {
}
