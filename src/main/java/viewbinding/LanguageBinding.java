/*
 * Keeps the language screen's views in public final fields that the constructor sets once. Code
 * holding a LanguageBinding reaches each view directly instead of looking it up by id. The
 * constructor stores every argument as given, null included, and does no checks.
 */
package viewbinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_language.xml.
 */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final ImageButton btnClose;
    public final LinearLayout layoutAds;
    public final RelativeLayout layoutToolbar;
    public final RecyclerView recyclerView;
    public final TextView textViewTitle;

    public LanguageBinding(ConstraintLayout root, ImageButton btnClose, LinearLayout layoutAds,
                           RelativeLayout layoutToolbar, RecyclerView recyclerView, TextView textViewTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.layoutAds = layoutAds;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.textViewTitle = textViewTitle;
    }
}
