package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;

import d.d.a.c.b.A;
import d.d.a.g.a.h_2;
import d.d.a.g.g_2;

import solmenia.app.triplens.adapter.DetectObjectAdapter;

public class DetectListener implements g_2 {
    public final DetectObjectAdapter adapter;
    public final DetectObjectAdapter.DetectViewHolder holder;

    public DetectListener(DetectObjectAdapter adapter, DetectObjectAdapter.DetectViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean a(A e, Object model, h_2 target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, d.d.a.c.a_2 dataSource, boolean isFirstResource) {
        // resource must be a Bitmap and adapter.context an Activity, otherwise the casts throw.
        // The view update is posted to the UI thread.
        Bitmap bitmap = (Bitmap) resource;
        ((Activity) this.adapter.context).runOnUiThread(new ThumbnailUpdater(this, bitmap));
        return false;
    }
}
