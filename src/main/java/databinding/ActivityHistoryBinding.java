/*
 * Holds the history screen's views as final fields. These are a toolbar and a tab strip above a
 * ViewPager2 of pages, an edit bar with cancel, delete, edit and select-all controls, three filter
 * labels, a delete icon, an edit-actions container and a banner container. The constructor stores
 * them once and nothing reassigns them.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout activity_history, in the order HistoryActivity finds them.
 */
public final class ActivityHistoryBinding {
    /**
     * Top view of the layout; the other views sit inside it.
     */
    public final ConstraintLayout root;
    public final RelativeLayout cancelButton;
    public final LinearLayout deleteButton;
    public final RelativeLayout editButton;
    public final LinearLayout selectAllButton;
    public final LinearLayout editBar;
    /**
     * The three filter labels are named by position, not by the filter they show.
     */
    public final TextView firstFilterText;
    public final TextView secondFilterText;
    public final TextView thirdFilterText;
    public final ImageView deleteIcon;
    public final RelativeLayout editActions;
    /**
     * Container that banner ad views are placed into.
     */
    public final LinearLayout bannerContainer;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    /**
     * The paged content that tabLayout's tabs correspond to.
     */
    public final ViewPager2 viewPager;

    /**
     * Each argument is stored unchanged, with nothing checked or looked up here, so the caller
     * must have found every view before constructing.
     */
    public ActivityHistoryBinding(ConstraintLayout root, RelativeLayout cancelButton, LinearLayout deleteButton,
            RelativeLayout editButton, LinearLayout selectAllButton, LinearLayout editBar, TextView firstFilterText,
            TextView secondFilterText, TextView thirdFilterText, ImageView deleteIcon, RelativeLayout editActions,
            LinearLayout bannerContainer, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.selectAllButton = selectAllButton;
        this.editBar = editBar;
        this.firstFilterText = firstFilterText;
        this.secondFilterText = secondFilterText;
        this.thirdFilterText = thirdFilterText;
        this.deleteIcon = deleteIcon;
        this.editActions = editActions;
        this.bannerContainer = bannerContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
