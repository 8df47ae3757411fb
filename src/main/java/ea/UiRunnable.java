/*
 * Carries one translated text and its side, and passes them to MainActivity.onTranslateResult when
 * run.
 */
package ea;

import solmenia.app.triplens.activity.MainActivity;

/**
 * UI runnables merged into one class; the case number picks the body. Case 1: an online
 * translation of one side of the object names arrived.
 */
public final class UiRunnable implements Runnable {
    public final MainActivity activity;
    public final String text;
    /**
     * This is MainActivity's own Direction type, not the enum in app.translate.modes.
     */
    public final MainActivity.Direction direction;
    public final int type;

    public UiRunnable(MainActivity activity, String text, MainActivity.Direction direction, int type) {
        this.activity = activity;
        this.text = text;
        this.direction = direction;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 1:
                // A static call that takes the activity explicitly; any other type value does
                // nothing.
                MainActivity.onTranslateResult(activity, text, direction);
                break;
        }
    }
}
