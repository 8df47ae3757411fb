// Stand-in for Play Core review's "no Play Store" error under its obfuscated name (Play Core can't be had here): the
// public ReviewException with error code -1.
package c9;

import com.google.android.play.core.review.ReviewException;

public final class ReviewFallback extends ReviewException {
    public ReviewFallback() {
        super(-1);
    }
}
