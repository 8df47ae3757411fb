/*
 * When a block is picked in the choice dialog, records the choice and hands the overlay's selected
 * label and value to its touch listener.
 */
package actions;

import app.ads.DialogHelper;
import app.model.Setting;
import app.view.ImageTextView;

import models.TextSelection;

/**
 * The choice dialog's answer for the remove-background overlay: the picked block is reported as if
 * it alone had been touched.
 */
public class ItemActionListener implements DialogHelper.ChoiceCallback {
    public final TextSelection selection;
    public final ImageTextView overlay;

    public ItemActionListener(TextSelection selection, ImageTextView overlay) {
        this.selection = selection;
        this.overlay = overlay;
    }

    @Override
    public void onChoice(int index) {
        selection.selectedIndex = index;
        // positions maps a dialog index to an index in overlay.items; with positions [4, 7],
        // choosing 1 reads items.get(7).
        Setting item = overlay.items.get(selection.positions.get(index));
        overlay.selectedId = item.getLabel();
        overlay.selectedText = item.getValue();
        overlay.touchListener.onLanguagesChanged(overlay.selectedId, overlay.selectedText, true);
    }
}
