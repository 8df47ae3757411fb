// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common.InputImage): a picture handed to a detector.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees == 0) {
            return new InputImage(bitmap);
        }
        // Any angle rotates the pixels at once, where ML Kit accepts only 0, 90, 180 or 270.
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(rotationDegrees);
        return new InputImage(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The stand-in detectors read the picture here. */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
