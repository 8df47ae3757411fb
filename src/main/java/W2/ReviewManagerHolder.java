/*
 * Holds the review manager in a static field, which stays null until some code assigns it.
 */
package W2;

import com.google.android.play.core.review.ReviewManager;

/**
 * Keeps the in-app review manager created at start.
 */
public final class ReviewManagerHolder {
    public static ReviewManager reviewManager;

    private ReviewManagerHolder() {
    }
}
