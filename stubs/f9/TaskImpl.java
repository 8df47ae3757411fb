// Stand-in for Play Core tasks' Task implementation under its obfuscated name (Play Core can't be had here), seen by
// listeners as the public Task stand-in. Its fields are the ones the inlined code completes it through. Review requests
// only ever fail here (no Play Store), so it carries no result.
package f9;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;
    public final ListenerQueue listenerQueue = new ListenerQueue();

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            throw new RuntimeExecutionException(exception);
        }
    }

    public boolean trySetException(Exception error) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
        }
        listenerQueue.flush(this);
        return true;
    }

    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    @Override
    public TaskImpl<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        listenerQueue.add(new TaskListener(executor, task -> {
            if (task.getException() != null) {
                listener.onFailure(task.getException());
            }
        }));
        flushIfComplete();
        return this;
    }

    /** The listeners waiting for the task; each is called once, when the task is complete. */
    public static final class ListenerQueue {
        private final Queue<TaskListener> listeners = new ArrayDeque<>();

        public synchronized void add(TaskListener listener) {
            listeners.add(listener);
        }

        public void flush(Task<?> task) {
            while (true) {
                TaskListener next;
                synchronized (this) {
                    next = listeners.poll();
                }
                if (next == null) {
                    return;
                }
                next.onComplete(task);
            }
        }
    }
}
