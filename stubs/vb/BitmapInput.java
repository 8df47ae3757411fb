// Stand-in for ML Kit's InputImage under its obfuscated name (ML Kit can't be had here): a picture for an on-device
// detector, handed on as the public stand-in com.google.mlkit.vision.common.InputImage.
package vb;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.google.mlkit.vision.common.InputImage;

public final class BitmapInput {
    public final InputImage image;

    public BitmapInput(Bitmap bitmap) {
        this.image = InputImage.fromBitmap(bitmap, 0);
    }

    /** ML Kit's record of an input picture (format, source, size, rotation, time taken): to Logcat here. */
    public static void logImage(int format, int source, int height, int width, int byteCount, int rotation,
            long startTime) {
        Log.d("MLKit", "InputImage format " + format + ", source " + source + ", " + width + "x" + height + ", "
                + byteCount + " bytes, rotation " + rotation + ", " + (SystemClock.elapsedRealtime() - startTime) + " ms");
    }
}
