/*
 * Shares the review info through a static field that other code reads later.
 */
package a7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/** Keeps the in-app review ticket, when the request gives one, for the later review prompt. */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public static ReviewInfo reviewInfo;

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // A failed request leaves the field as it was, which is null if no request has succeeded
        // yet.
        if (task.isSuccessful()) {
            reviewInfo = task.getResult();
        }
    }
}
