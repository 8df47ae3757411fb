/*
 * Glide listener that, once a bitmap is ready, posts a ThumbnailUpdater to the UI thread so it can
 * set the holder's thumbnail. It reaches the UI thread through the adapter's context cast to an
 * Activity. Both callbacks return false, so Glide still applies its own handling to the target.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import solmenia.app.triplens.adapter.DetectObjectAdapter;

public class DetectListener implements RequestListener {
    public final DetectObjectAdapter adapter;
    public final DetectObjectAdapter.DetectViewHolder holder;

    public DetectListener(DetectObjectAdapter adapter, DetectObjectAdapter.DetectViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The request must decode to a Bitmap; any other resource type throws ClassCastException
        // here.
        Bitmap bitmap = (Bitmap) resource;
        ((Activity) this.adapter.context).runOnUiThread(new ThumbnailUpdater(this, bitmap));
        return false;
    }
}
