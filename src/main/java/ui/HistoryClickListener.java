/*
 * Each button gets its own instance, built with its type. onClick first resolves the fragment of
 * the current page, which may be null. Edit, select all and delete act only on that fragment.
 * Cancel clears the selection on every page. Delete and cancel both end edit mode through
 * endEditMode, which brings back the edit button and refreshes the empty view for the current
 * position.
 */
package ui;

import android.view.View;

import app.translate.modes.ContentType;

import solmenia.app.triplens.activity.HistoryActivity;
import solmenia.app.triplens.fragment.RecyclerViewFragment;

/**
 * The history screen's buttons, merged into one listener; the case number picks the button:
 * 0 edit, 1 select all, 2 delete, 3 cancel, 4-6 the object, text and document filter chips.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryActivity activity;
    public final int type;

    public HistoryClickListener(HistoryActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Read before the switch even for the filter cases 4-6, which don't use it.
        int position = activity.binding.viewPager.getCurrentItem();
        RecyclerViewFragment fragment = activity.adapter.getFragment(position);
        switch (type) {
            case 0:
                if (fragment != null) {
                    fragment.adapter.inSelectionMode = true;
                }
                // Called even when the current page has no fragment yet.
                activity.onListCleared();
                break;
            case 1:
                if (fragment != null) {
                    fragment.setAllSelected(true);
                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (fragment != null) {
                    fragment.deleteSelected();
                }
                endEditMode(activity, position);
                break;
            case 3:
                // Visits every page and skips those whose fragment or adapter isn't created yet,
                // so selections on other pages are cleared too.
                for (int i = 0; i < activity.adapter.getItemCount(); i++) {
                    RecyclerViewFragment page = activity.adapter.getFragment(i);
                    if (page != null && page.adapter != null) {
                        page.cancelSelection();
                    }
                }
                endEditMode(activity, position);
                break;
            case 4:
                activity.toggleSelection(ContentType.object, activity.binding.firstFilterText);
                break;
            case 5:
                activity.toggleSelection(ContentType.text, activity.binding.secondFilterText);
                break;
            case 6:
                activity.toggleSelection(ContentType.document, activity.binding.thirdFilterText);
                break;
        }
    }

    /**
     * Static so that both delete and cancel share it; only visibility changes and the empty-view
     * refresh happen here.
     */
    public static void endEditMode(HistoryActivity activity, int position) {
        activity.binding.editActions.setVisibility(View.GONE);
        activity.binding.cancelButton.setVisibility(View.GONE);
        activity.binding.editButton.setVisibility(View.VISIBLE);
        activity.updateEmptyView(position);
    }
}
