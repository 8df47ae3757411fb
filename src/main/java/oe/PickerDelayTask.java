/*
 * A Runnable whose body is picked by type. Only type 0 has a body, and it just sets
 * isOpenFromPermissionRequest on the main screen.
 */
package oe;

import solmenia.app.triplens.activity.MainActivity;

/**
 * Delayed tasks of the main screen merged into one class; the case number picks the body. Case 0:
 * once the gallery is open, coming back from it shows no interstitial.
 */
public final class PickerDelayTask implements Runnable {
    public final MainActivity activity;
    public final int type;

    public PickerDelayTask(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // This task never clears the flag, so it stays set until other code resets it.
                activity.isOpenFromPermissionRequest = true;
                break;
        }
    }
}
