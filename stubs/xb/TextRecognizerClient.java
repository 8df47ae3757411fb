// Stand-in for ML Kit's on-device image labeller under its obfuscated name (ML Kit can't be had here; the decompiler
// named it after text recognition). It hands on to the public stand-in ImageLabeling's labeller (the colours of the
// picture).
package xb;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabeling;

import java.util.List;

import vb.BitmapInput;

import yb.RecognizerOptions;

public final class TextRecognizerClient {
    private final ImageLabeler labeler;

    public TextRecognizerClient(RecognizerOptions options) {
        this.labeler = ImageLabeling.getClient(options);
    }

    public Task<List<ImageLabel>> process(BitmapInput input) {
        return labeler.process(input.image);
    }
}
