// Stand-in for Play Core review's ReviewManager implementation under its obfuscated name (Play Core can't be had
// here): the public stand-in ReviewManager, holding its ReviewService (Q3.f_2) as x.
package S5;

import com.google.android.play.core.review.ReviewManager;

public final class j extends ReviewManager {
    public final Object x;

    public j(Q3.f_2 reviewService) {
        this.x = reviewService;
    }
}
