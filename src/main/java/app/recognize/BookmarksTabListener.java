/*
 * Keeps bookmark tabs in step with selection. A newly selected tab's fragment gets
 * reloadIfPending. Leaving a tab while the action layout is visible hides that layout and cancels
 * the tab's selection.
 */
package app.recognize;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import solmenia.app.triplens.activity.BookmarksActivity;
import solmenia.app.triplens.fragment.RecyclerViewFragment;

/**
 * Fragments come from the pager adapter at the tab's position and are cast to RecyclerViewFragment. Any other
 * page type throws ClassCastException.
 */
public class BookmarksTabListener implements TabLayout.OnTabSelectedListener {
    public final BookmarksActivity activity;

    public BookmarksTabListener(BookmarksActivity bookmarksActivity) {
        this.activity = bookmarksActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Only the fragment at the newly selected position is asked to reload, and reselecting a tab
     * does nothing.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((RecyclerViewFragment) BookmarksActivity.getPagerAdapter(this.activity).getItem(tab.getPosition())).reloadIfPending();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // The visibility check keeps cancelSelection from running when the action layout is
        // hidden. tab is the tab being left, so its own fragment is the one cleared.
        if (this.activity.actionLayout.getVisibility() == View.VISIBLE) {
            this.activity.actionLayout.setVisibility(View.GONE);
            ((RecyclerViewFragment) BookmarksActivity.getPagerAdapter(this.activity).getItem(tab.getPosition())).cancelSelection();
        }
    }
}
