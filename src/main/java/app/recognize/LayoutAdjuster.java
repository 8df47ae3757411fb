/*
 * One-shot global-layout listener that sizes the result content layout. The height it sets is the
 * larger of the bitmap's height scaled to the screen width and the screen height left after the
 * toolbar and any navigation bar. It unregisters itself first, because setLayoutParams starts
 * another layout pass that would call it again.
 */
package app.recognize;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

public class LayoutAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TextPhotoResultActivity activity;

    public final DisplayMetrics metrics;

    public final Bitmap bitmap;

    public LayoutAdjuster(TextPhotoResultActivity activity, DisplayMetrics metrics, Bitmap bitmap) {
        this.activity = activity;
        this.metrics = metrics;
        this.bitmap = bitmap;
    }

    @Override
    public void onGlobalLayout() {

        this.activity.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Get navigation bar height, if the device shows one
        Resources resources = this.activity.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource does not exist, so such devices count as
        // having no navigation bar.
        boolean hasNavBar = id > 0 && resources.getBoolean(id);
        int navigationBarHeight = 0;
        if (hasNavBar) {
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(identifier);
            }
        }
        int screenHeight = this.metrics.heightPixels;
        int toolbarHeight = ((ConstraintLayout.LayoutParams) activity.toolbarLayout.getLayoutParams()).height;
        int resultHeight = screenHeight - toolbarHeight - navigationBarHeight;


        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.activity.contentLayout.getLayoutParams();
        float ratio = (float) this.bitmap.getHeight() / (float) this.bitmap.getWidth();
        // Example: a 1000x1500 bitmap on a 1080-pixel-wide screen gives a ratio of 1.5 and a
        // scaledHeight of 1620.
        int scaledHeight = (int) (ratio * (float) this.metrics.widthPixels);
        // The content never ends up shorter than the free area. With a 2340 screen, a 168 toolbar
        // and a 126 bar, resultHeight is 2046, which beats 1620.
        params.height = scaledHeight > resultHeight ? scaledHeight : resultHeight;
        this.activity.contentLayout.setLayoutParams(params);

    }
}
