/*
 * A Runnable whose body is picked by type. Only type 0 has a body, so any other type does nothing.
 */
package oe;

import a7.ReviewCompleteListener;
import solmenia.app.triplens.activity.MainActivity;

/**
 * Delayed tasks of the main screen merged into one class; the case number picks the body. Case 0:
 * the in-app review prompt, when the review request at start gave a ticket.
 */
public final class DelayedAdTask implements Runnable {
    public final MainActivity activity;
    public final int type;

    public DelayedAdTask(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // All three checks must pass: a stored reviewInfo, a screen that is not finishing,
                // and a review manager. If any check fails, the prompt is skipped and is not tried
                // again.
                if (ReviewCompleteListener.reviewInfo != null && !activity.isFinishing() && W2.ReviewManagerHolder.reviewManager != null) {
                    W2.ReviewManagerHolder.reviewManager.launchReviewFlow(activity, ReviewCompleteListener.reviewInfo);
                }
                break;
        }
    }
}
