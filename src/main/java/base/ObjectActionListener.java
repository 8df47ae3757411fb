/*
 * Applies a choice from the overlay's block-choice dialog to the overlay's selection state, then
 * notifies its touch listener.
 */
package base;

import app.ads.DialogHelper;
import app.model.Setting;
import app.view.RotatedTextView;

import models.TextSelection;

/**
 * The choice dialog's answer for the plain text overlay: the picked block is reported as if
 * it alone had been touched.
 */
public class ObjectActionListener implements DialogHelper.ChoiceCallback {
    public final TextSelection selection;
    public final RotatedTextView overlay;

    public ObjectActionListener(TextSelection selection, RotatedTextView overlay) {
        this.selection = selection;
        this.overlay = overlay;
    }

    @Override
    public void onChoice(int index) {
        selection.selectedIndex = index;
        // positions maps dialog entries to overlay items. For example, with positions [3, 7],
        // choice 1 selects items.get(7).
        Setting item = overlay.items.get(selection.positions.get(index));
        overlay.selectedId = item.getLabel();
        overlay.selectedText = item.getValue();
        // The listener receives the fields just stored, so the listener and the overlay agree on
        // the selection.
        overlay.touchListener.onLanguagesChanged(overlay.selectedId, overlay.selectedText, true);
    }
}
