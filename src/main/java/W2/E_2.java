package W2;

import com.google.android.play.core.review.ReviewManager;

/**
 * Keeps the in-app review manager created at start.
 */
public final class E_2 {
    public static ReviewManager a;

    private E_2() {
    }
}
