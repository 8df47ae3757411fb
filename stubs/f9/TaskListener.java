// Stand-in for Play Core tasks' completion listener entry under its obfuscated name (Play Core can't be had here):
// calls its listener on its executor once the task completes.
package f9;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TaskListener {
    private final Executor executor;
    private final OnCompleteListener listener;

    public TaskListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
