/*
 * Forwards the objects sheet's chip events to its fragment. A click changes which name is shown,
 * while a long press and "see more" go on to the fragment's listener.
 */
package app.translate.listeners;

import solmenia.app.triplens.adapter.ObjectAdapter;
import solmenia.app.triplens.fragment.BottomSheetObjectsFragment;

/** The name chips of the objects sheet: pick a name, long-press it, or ask for more (premium). */
public class ObjectSelectionListener implements ObjectAdapter.ObjectActionListener {
    public final BottomSheetObjectsFragment fragment;

    public ObjectSelectionListener(BottomSheetObjectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onObjectClicked(int index) {
        // The index is stored before the refresh, so showCurrentTexts runs with the new choice.
        fragment.selectedIndex = index;
        fragment.showCurrentTexts();
    }

    @Override
    public void onObjectLongClicked(String object) {
        // With no listener attached, the long press is dropped without notice; "see more" below
        // behaves the same way.
        if (fragment.listener != null) {
            fragment.listener.onTextLongClicked(object);
        }
    }

    @Override
    public void onSeeMoreClicked() {
        if (fragment.listener != null) {
            fragment.listener.onDetailsRequested();
        }
    }
}
