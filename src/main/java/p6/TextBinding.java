/*
 * A holder that keeps one layout's views as final fields, set once in the constructor, so callers
 * reach them without findViewById.
 */
package p6;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of activity_text.xml.
 */
public final class TextBinding {
    public final RelativeLayout root;
    public final AppBarLayout baseAppbarLayout;
    public final EditText editText;
    public final LinearLayout adsLayout;
    public final Toolbar toolbar;

    /**
     * The arguments are stored as given, with no null checks. Each view must already have been
     * looked up before the binding is built.
     */
    public TextBinding(RelativeLayout root, AppBarLayout baseAppbarLayout, EditText editText, LinearLayout adsLayout,
                       Toolbar toolbar) {
        this.root = root;
        this.baseAppbarLayout = baseAppbarLayout;
        this.editText = editText;
        this.adsLayout = adsLayout;
        this.toolbar = toolbar;
    }
}
