/*
 * Holds the main screen's views as final fields set once in the constructor. Other classes reach
 * them through MainActivity.binding, as UiTask and HideLoadingRunnable do.
 */
package re;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.cameraview.CameraView;

import solmenia.app.triplens.widget.CropView;

/** The views of activity_main that the main screen uses (view binding, written out). */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final CameraView cameraView;
    public final CropView cropView;
    /**
     * UiTask type 0 shows this for free users, but only while no detection is running.
     */
    public final RelativeLayout guideLayout;
    public final ImageView flagFrom;
    public final ImageView flagTo;
    /**
     * Hidden when a detection ends, together with loadingLayout, at the same time that cropView is
     * shown again.
     */
    public final ImageView imageView;
    public final LinearLayout layoutAds;
    /**
     * Visible while a detection runs. Both UiTask and HideLoadingRunnable set it to GONE when it
     * ends.
     */
    public final RelativeLayout loadingLayout;
    public final TabLayout tabLayout;
    public final TextView guideText;
    public final TextView fromText;
    public final TextView toText;

    /**
     * Fields are assigned in parameter order with no checks. Several neighbouring parameters share
     * a type, so swapping two of them still compiles but binds the wrong view.
     */
    public ActivityMainBinding(ConstraintLayout root, CameraView cameraView, CropView cropView, RelativeLayout guideLayout,
            ImageView flagFrom, ImageView flagTo, ImageView imageView, LinearLayout layoutAds, RelativeLayout loadingLayout,
            TabLayout tabLayout, TextView guideText, TextView fromText, TextView toText) {
        this.root = root;
        this.cameraView = cameraView;
        this.cropView = cropView;
        this.guideLayout = guideLayout;
        this.flagFrom = flagFrom;
        this.flagTo = flagTo;
        this.imageView = imageView;
        this.layoutAds = layoutAds;
        this.loadingLayout = loadingLayout;
        this.tabLayout = tabLayout;
        this.guideText = guideText;
        this.fromText = fromText;
        this.toText = toText;
    }
}
