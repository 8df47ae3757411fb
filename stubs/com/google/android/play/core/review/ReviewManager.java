// Stand-in for Play In-App Review's ReviewManager (Play Core can't be had here). There is no Play
// Store on this host: the review request (inlined in the app through S5.j / c9.ReviewFactory) fails,
// so no ReviewInfo is handed out, and launching a review flow fails with error -1 (PLAY_STORE_NOT_FOUND).
package com.google.android.play.core.review;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    /** Only reached with a ReviewInfo, which this host never hands out. */
    public Task<Void> launchReviewFlow(android.app.Activity activity, ReviewInfo info) {
        return Tasks.forException(new ReviewException(-1));
    }
}
