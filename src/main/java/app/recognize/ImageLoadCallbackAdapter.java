package app.recognize;

import android.graphics.Bitmap;

/**
 * Forwards a decoded bitmap to the owning callback's showBitmap.
 */
public final class ImageLoadCallbackAdapter implements d.l.a.a_2 {
    private final MainImageLoadCallback owner;

    public ImageLoadCallbackAdapter(MainImageLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Bitmap bitmap) {
        owner.showBitmap(bitmap);
    }
}
