/*
 * Connects the delete confirmation dialog on the bookmarks screen to
 * BookmarksActivity.deleteSelectedItems.
 */
package app.recognize;

import app.ads.DialogHelper;

import solmenia.app.triplens.activity.BookmarksActivity;

/**
 * Confirm deletes the selected bookmarks. Cancel leaves everything as is.
 */
public class BookmarksActionListener implements DialogHelper.DialogCallback {
    public final BookmarksActivity activity;

    @Override
    public void onCancel() {
    }

    public BookmarksActionListener(BookmarksActivity bookmarksActivity) {
        this.activity = bookmarksActivity;
    }

    /**
     * Deletion goes through the static helper with the stored activity, and nothing is checked
     * here first.
     */
    @Override
    public void onConfirm() {
        BookmarksActivity.deleteSelectedItems(this.activity);
    }
}
