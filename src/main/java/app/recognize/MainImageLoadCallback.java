package app.recognize;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import solmenia.app.triplens.activity.MainActivity;

/**
 * Takes a loaded image result, decodes its bytes to a bitmap and hands the bitmap to showBitmap.
 */
public class MainImageLoadCallback extends d.l.a.c_2 {

    public final MainActivity activity;

    public MainImageLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The bitmap is stored as the selection before onImageSelected runs, so the handler sees the
     * new image.
     */
    public void showBitmap(Bitmap bitmap) {
        MainActivity.setSelectedBitmap(activity, bitmap);
        activity.imageView.setImageBitmap(bitmap);
        activity.imageView.setVisibility(View.VISIBLE);
        activity.guideTextView.setVisibility(View.GONE);
        MainActivity.onImageSelected(activity);
    }

    @Override
    public void a(d.l.a.t result) {
        ImageLoadCallbackAdapter callback = new ImageLoadCallbackAdapter(this);

        byte[] data = result.b;

        BitmapFactory.Options options = new BitmapFactory.Options();
        int rotationDegrees = result.a;
        // The no-argument Handler binds to the calling thread's looper, so a() must run on a
        // thread that has one.
        Handler handler = new Handler();
        d.l.a.e.b.h_2.a(new d.l.a.h_2(data, -1, -1, options, rotationDegrees, handler, callback));
    }
}
