/*
 * Hands a finished crop back to the main screen: run stores the bitmap on the activity reached
 * through the crop listener, then notifies that the crop completed, then clears the cropping flag.
 */
package app.recognize;

import android.graphics.Bitmap;

import solmenia.app.triplens.activity.MainActivity;

public class BitmapUpdateTask implements Runnable {
    public final CropViewCallback owner;
    public final Bitmap bitmap;

    public BitmapUpdateTask(CropViewCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        MainActivity.setCroppedBitmap(owner.activity, bitmap);
        MainActivity.onCropCompleted(owner.activity);
        // This runs last, so the cropping flag still reads true while onCropCompleted runs.
        MainActivity.setCropping(owner.activity, false);
    }
}
