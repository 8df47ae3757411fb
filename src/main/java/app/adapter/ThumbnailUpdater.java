/*
 * Runnable that puts the bitmap into the owning DetectListener's holder thumbnail; it touches a
 * view, so it is posted to the UI thread.
 */
package app.adapter;

import android.graphics.Bitmap;

public class ThumbnailUpdater implements Runnable {
    public final DetectListener owner;
    public final Bitmap bitmap;

    public ThumbnailUpdater(DetectListener owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.owner.holder.thumbnailImageView.setImageBitmap(this.bitmap);
    }
}
