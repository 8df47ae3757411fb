// Stand-in for Play Core review's ReviewManager implementation under its obfuscated name (Play Core can't be had here):
// the public stand-in ReviewManager, holding its ReviewService (helper).
package c9;

import com.google.android.play.core.review.ReviewManager;

public final class ReviewFactory extends ReviewManager {
    public final ReviewHelper helper;

    public ReviewFactory(ReviewHelper helper) {
        this.helper = helper;
    }
}
