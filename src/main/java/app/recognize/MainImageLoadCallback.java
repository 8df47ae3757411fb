/*
 * Brings a camera picture onto the screen. onPictureTaken asks the result to decode a bitmap
 * through an ImageLoadCallbackAdapter. The adapter calls showBitmap, which stores the bitmap on
 * the activity, shows it and announces the selection.
 */
package app.recognize;

import android.graphics.Bitmap;
import android.view.View;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import solmenia.app.triplens.activity.MainActivity;

public class MainImageLoadCallback extends CameraListener {

    public final MainActivity activity;

    public MainImageLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    public void showBitmap(Bitmap bitmap) {
        // Both fields point to the same instance here, so the crop starts out as the full picture.
        activity.bmOriginal = bitmap;
        activity.bmCrop = bitmap;
        activity.imageView.setImageBitmap(bitmap);
        activity.imageView.setVisibility(View.VISIBLE);
        activity.guideTextView.setVisibility(View.GONE);
        // This is called after the fields and views are set, so the activity already sees the new
        // bitmap.
        MainActivity.onImageSelected(activity);
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        ImageLoadCallbackAdapter callback = new ImageLoadCallbackAdapter(this);

        // Decoded off the main thread; the callback runs on the calling thread's looper.
        result.toBitmap(callback);
    }
}
