/*
 * Two static builders show an AlertDialog at once and return it, routing button taps to the
 * caller's listener or callback. The getInstance singleton holds no state and isn't needed to call
 * them.
 */
package ve;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import camera.translator.realtime.R;

/**
 * The app's dialogs: a confirm dialog with a primary and an optional secondary button, and the
 * options for a long-pressed text.
 */
public final class AlertHelper {
    public static AlertHelper instance;

    public interface Listener {
        void onPrimaryClick();

        void onSecondaryClick();
    }

    public interface TextOptionsCallback {
        void onSpeak(String selected);

        void onCopy(String selected);
    }

    public static synchronized AlertHelper getInstance() {
        if (instance == null) {
            instance = new AlertHelper();
        }
        return instance;
    }

    /**
     * A null title or secondary text leaves that part out.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message, String primaryText,
            String secondaryText, Listener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // listener is used only when a button is pressed, so a null listener fails at the tap, not
        // here.
        builder.setPositiveButton(primaryText, (dialog, which) -> listener.onPrimaryClick());
        if (secondaryText != null) {
            // With secondaryText null there is no negative button, so this dialog never calls
            // onSecondaryClick.
            builder.setNegativeButton(secondaryText, (dialog, which) -> listener.onSecondaryClick());
        }
        return builder.show();
    }

    public static AlertDialog showTextOptions(Activity activity, String text, TextOptionsCallback callback) {
        // Copy is the positive and Speak the negative button; both receive the full text passed
        // in, not a part of it.
        return new AlertDialog.Builder(activity)
                .setMessage(text)
                .setPositiveButton(R.string.copy, (dialog, which) -> callback.onCopy(text))
                .setNegativeButton(R.string.speak, (dialog, which) -> callback.onSpeak(text))
                .show();
    }
}
