package app.recognize;

import com.google.android.material.tabs.TabLayout;

import solmenia.app.triplens.activity.BookmarksActivity;
import solmenia.app.triplens.fragment.RecyclerViewFragment;

/**
 * Fragments come from the pager adapter at tab.d and are cast to RecyclerViewFragment. Any other
 * page type throws ClassCastException.
 */
public class BookmarksTabListener implements TabLayout.c_2 {
    public final BookmarksActivity activity;

    public BookmarksTabListener(BookmarksActivity bookmarksActivity) {
        this.activity = bookmarksActivity;
    }

    @Override
    public void a(TabLayout.f_2 tab) {
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        ((RecyclerViewFragment) BookmarksActivity.getPagerAdapter(this.activity).c(tab.d)).reloadIfPending();
    }

    @Override
    public void c(TabLayout.f_2 tab) {
        // Acts only while the action layout is VISIBLE (0). It hides it (8 = GONE) and drops the
        // fragment's selection.
        if (this.activity.actionLayout.getVisibility() == 0) {
            this.activity.actionLayout.setVisibility(8);
            ((RecyclerViewFragment) BookmarksActivity.getPagerAdapter(this.activity).c(tab.d)).cancelSelection();
        }
    }
}
