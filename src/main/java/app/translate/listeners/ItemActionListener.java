/*
 * Links the delete confirmation dialog to one row of a history list, by the row's position.
 */
package app.translate.listeners;

import app.ads.DialogHelper;

import solmenia.app.triplens.fragment.RecyclerViewFragment;

/**
 * Answer of the swipe-to-delete dialog: confirm deletes the swiped row, cancel puts it back.
 */
public class ItemActionListener implements DialogHelper.DialogCallback {
    public final RecyclerViewFragment fragment;
    public final int position;

    public ItemActionListener(RecyclerViewFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        RecyclerViewFragment.deleteItem(fragment, position);
    }

    @Override
    public void onCancel() {
        // Redrawing the row brings back its view, which the swipe left out of place.
        fragment.adapter.notifyItemChanged(position);
    }
}
