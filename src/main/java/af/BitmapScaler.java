/*
 * Static bitmap helpers that read the EXIF orientation from a file path and rotate, or resize a
 * bitmap by its longest side.
 */
package af;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/** Picture helpers: turn a photo upright by its EXIF tag, scale it to a longest side. */
public final class BitmapScaler {
    private BitmapScaler() {
    }

    public static Bitmap rotateFromExif(Bitmap bitmap, String path) throws IOException {
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        // Only the three plain rotations are handled; a missing tag or a mirrored orientation
        // gives 0, and then the input bitmap itself is returned, not a copy.
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap scaleToMax(Bitmap bitmap, int maxSide) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The longer side becomes maxSide and the other keeps the ratio: 4000x3000 with maxSide
        // 1000 gives scale 0.25 and 1000x750; smaller pictures are scaled up the same way.
        float scale = (float) maxSide / Math.max(width, height);
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }
}
