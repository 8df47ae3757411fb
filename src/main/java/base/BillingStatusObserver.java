/*
 * Reacts to updates of the premium LiveData for the photo result screen.
 */
package base;

import androidx.lifecycle.Observer;

import solmenia.app.triplens.activity.TextPhotoResultActivity;

/**
 * Follows the premium state while the screen is active: once premium, the ads leave the screen.
 */
public class BillingStatusObserver implements Observer<Boolean> {
    public final TextPhotoResultActivity activity;

    public BillingStatusObserver(TextPhotoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean premium) {
        // Boolean.TRUE.equals treats a null value as not premium, and a false value leaves the ads
        // as they are.
        if (Boolean.TRUE.equals(premium)) {
            activity.clearAdsLayout();
        }
    }
}
