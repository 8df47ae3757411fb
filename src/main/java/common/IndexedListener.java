/*
 * Serves three Task callbacks from one class: a completion log, a failure log and a continuation.
 * onComplete and onFailure ignore types they do not handle, but then throws for them, so a
 * continuation must be built with type 25.
 */
package common;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Task listeners merged into one class; the case number picks the action.
 */
public final class IndexedListener implements OnCompleteListener, OnFailureListener, SuccessContinuation {
    /**
     * Case number fixed at construction; it selects the body in each callback.
     */
    private final int type;

    public IndexedListener(int type) {
        this.type = type;
    }

    @Override
    public void onComplete(Task task) {
        switch (type) {
            case 9:
                // The in-app review flow request finished.
                Log.d("IntroActivity", "Review flow request " + (task.isSuccessful() ? "succeeded" : "failed"));
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (type) {
            case 10:
                // The in-app review flow request failed (no Play Store).
                Log.w("IntroActivity", "Review flow unavailable: " + e.getMessage());
                break;
        }
    }

    @Override
    public Task then(Object result) {
        switch (type) {
            case 25:
                // Remote Config's fetch succeeded: the fetch response is not passed on.
                return Tasks.forResult(null);
            default:
                throw new IllegalStateException("no continuation case " + type);
        }
    }
}
