/*
 * Bridges the camera library's BitmapCallback to MainImageLoadCallback: each decoded bitmap is
 * passed unchanged to the owner's showBitmap.
 */
package app.recognize;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;

public final class ImageLoadCallbackAdapter implements BitmapCallback {
    private final MainImageLoadCallback owner;

    public ImageLoadCallbackAdapter(MainImageLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        owner.showBitmap(bitmap);
    }
}
