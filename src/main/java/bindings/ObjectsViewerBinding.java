/*
 * Holds the objects viewer screen's views, so callers reach them through fields instead of
 * lookups. All fields are final and set once by the constructor: close, copy, share, speak and
 * star buttons, an image, an ad container, a list and two text views.
 */
package bindings;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout activity_objects_viewer.
 */
public final class ObjectsViewerBinding {
    public final RelativeLayout root;
    public final ImageButton btnClose;
    public final ImageButton btnCopy;
    public final ImageButton btnShare;
    public final ImageButton btnSpeak;
    public final ImageButton btnStar;
    public final ImageView imageView;
    /**
     * Container that ad views are placed into, separate from the content above it.
     */
    public final LinearLayout layoutAds;
    /**
     * The list of names shown on the viewer; it gets its adapter from elsewhere.
     */
    public final RecyclerView recyclerView;
    public final TextView textViewFrom;
    public final TextView textViewTo;

    /**
     * Every argument is stored as given, with no checks, so a null passed in stays a null field.
     */
    public ObjectsViewerBinding(RelativeLayout root, ImageButton btnClose, ImageButton btnCopy, ImageButton btnShare,
            ImageButton btnSpeak, ImageButton btnStar, ImageView imageView, LinearLayout layoutAds,
            RecyclerView recyclerView, TextView textViewFrom, TextView textViewTo) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnCopy = btnCopy;
        this.btnShare = btnShare;
        this.btnSpeak = btnSpeak;
        this.btnStar = btnStar;
        this.imageView = imageView;
        this.layoutAds = layoutAds;
        this.recyclerView = recyclerView;
        this.textViewFrom = textViewFrom;
        this.textViewTo = textViewTo;
    }
}
