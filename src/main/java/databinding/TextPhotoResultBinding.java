/*
 * Holds the photo result screen's views: back, menu, star and text-to-text buttons, a toolbar, an
 * ad strip, a loading layout and three frames for content, detail and text. All fields are final
 * and set once by the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_text_photo_result.xml.
 */
public final class TextPhotoResultBinding {
    public final ImageButton btnBack;
    public final ImageButton btnMenu;
    public final ImageButton btnStar;
    public final ImageButton btnTextToText;
    /**
     * Container that ad views are placed into.
     */
    public final LinearLayout layoutAds;
    public final FrameLayout layoutContent;
    public final FrameLayout layoutDetail;
    /**
     * The loading layout is a separate view from the content frames.
     */
    public final RelativeLayout layoutLoading;
    public final FrameLayout layoutText;
    public final RelativeLayout layoutToolbar;

    /**
     * Each stored view is kept exactly as passed, with no null checks.
     */
    public TextPhotoResultBinding(ConstraintLayout rootView, ImageButton btnBack, ImageButton btnMenu,
            ImageButton btnStar, ImageButton btnTextToText, LinearLayout layoutAds, FrameLayout layoutContent,
            FrameLayout layoutDetail, RelativeLayout layoutLoading, FrameLayout layoutText,
            RelativeLayout layoutToolbar) {
        this.btnBack = btnBack;
        this.btnMenu = btnMenu;
        this.btnStar = btnStar;
        this.btnTextToText = btnTextToText;
        this.layoutAds = layoutAds;
        this.layoutContent = layoutContent;
        this.layoutDetail = layoutDetail;
        this.layoutLoading = layoutLoading;
        this.layoutText = layoutText;
        this.layoutToolbar = layoutToolbar;
    }
}
