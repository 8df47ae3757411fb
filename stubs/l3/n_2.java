// Google Play services Tasks' Task under the obfuscated name IntroActivity's inlined Remote Config fetch calls: a thin
// view of com.google.android.gms.tasks.Task, with the calls the inlined code makes.
package l3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Wraps a Task instead of being one: h and m return a new wrapper around the Task they get back,
 * while c and e return this wrapper.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 {
    final Task task;

    public n_2(Task task) {
        this.task = task;
    }

    /** continueWithTask */
    public n_2 h(Executor executor, Continuation continuation) {
        return new n_2(task.continueWithTask(executor, continuation));
    }

    /** onSuccessTask */
    public n_2 m(Executor executor, SuccessContinuation continuation) {
        return new n_2(task.onSuccessTask(executor, continuation));
    }

    /** addOnCompleteListener */
    public n_2 c(OnCompleteListener listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    /** addOnFailureListener */
    public n_2 e(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }
}
