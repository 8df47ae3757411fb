/*
 * Reacts to page changes of a ViewPager2, with the int given at construction choosing the
 * behaviour; only type 2, the history pager, does anything, and any other type ignores the change.
 */
package P0;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import solmenia.app.triplens.activity.HistoryActivity;
import solmenia.app.triplens.fragment.RecyclerViewFragment;

import ui.HistoryClickListener;

/**
 * Page-change callbacks merged into one class; the case number picks the screen.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int type;

    public PageChangeCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onPageSelected(int position) {
        switch (type) {
            case 2:
                // History: a tab change leaves edit mode and lists the page with the current chips.
                HistoryActivity activity = (HistoryActivity) target;
                // Edit mode is left first, by replaying a click on the cancel button through
                // HistoryClickListener type 3, so the edit actions do not stay on screen over the
                // newly selected page.
                if (activity.binding.editActions.getVisibility() == View.VISIBLE) {
                    new HistoryClickListener(activity, 3).onClick(activity.binding.cancelButton);
                }
                RecyclerViewFragment fragment = activity.adapter.getFragment(position);
                // The page may not be created yet, or its list adapter may not be set yet, so
                // updateSelection runs only when both exist; the empty view is updated either way.
                if (fragment != null && fragment.adapter != null) {
                    fragment.updateSelection();
                }
                activity.updateEmptyView(position);
                break;
        }
    }
}
