/*
 * Serves two Play services Task roles without doing any work: failures are swallowed, and a
 * success becomes an already finished task.
 */
package a5;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A failure listener with nothing to do (the in-app review request may fail); as a success continuation (the remote
 * config fetch) it drops the fetch response and completes with nothing.
 */
@SuppressWarnings("rawtypes")
public final class EmptyCallback implements OnFailureListener, SuccessContinuation {
    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public Task then(Object unusedResponse) {
        // The task is already complete with a null result, so a chain continuing from it goes on
        // at once, without a value.
        return Tasks.forResult(null);
    }
}
