// Stand-in for Play In-App Review's ReviewManager (Play Core can't be had here). There is no Play
// Store on this host, so a review flow request fails with error -1 (PLAY_STORE_NOT_FOUND), as the
// library answers when the Play Store app is missing.
package com.google.android.play.core.review;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    private final Context context;

    protected ReviewManager(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        Log.i("PlayCore", "requestInAppReview (" + context.getPackageName() + ")");
        Log.e("PlayCore", "Play Store app is either not installed or not the official version");
        return Tasks.forException(new ReviewException(-1));
    }

    /** Only reached with a ReviewInfo, which this host never hands out. */
    public Task<Void> launchReviewFlow(android.app.Activity activity, ReviewInfo info) {
        return Tasks.forException(new ReviewException(-1));
    }
}
