/*
 * A dialog listener whose primary click calls showUpgrade with false and whose secondary click
 * does nothing. The dialog buttons in SheetClickListener and ButtonClickListener dismiss the
 * dialog before calling it.
 */
package oe;

import solmenia.app.triplens.activity.MainActivity;
import ve.AlertHelper;

/** "Upgrade" in a limit dialog opens the upgrade screen; the other button only closes. */
public final class UpgradeListener implements AlertHelper.Listener {
    public final MainActivity activity;

    public UpgradeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClick() {
        activity.showUpgrade(false);
    }

    @Override
    public void onSecondaryClick() {
    }
}
