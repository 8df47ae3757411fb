/*
 * Runs online translation tasks on daemon worker threads and tracks their Futures until each task
 * calls done, so cancelAll can interrupt every unfinished one. All three methods lock the class,
 * which keeps PENDING consistent between callers and workers.
 */
package ye;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The online translation calls in flight, so a screen can cancel them all. */
public final class TranslationCache {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "online-translate");
        t.setDaemon(true);
        return t;
    });
    private static final List<Future<?>> PENDING = new ArrayList<>();

    private TranslationCache() {
    }

    static synchronized Future<?> submit(Runnable call) {
        Future<?> future = WORKERS.submit(call);
        // A task that has already finished by the time submit checks it is never added, so it
        // cannot linger in PENDING.
        if (!future.isDone()) {
            PENDING.add(future);
        }
        return future;
    }

    static synchronized void done(Future<?> future) {
        PENDING.remove(future);
    }

    public static synchronized void cancelAll() {
        for (Future<?> future : PENDING) {
            future.cancel(true);
        }
        PENDING.clear();
    }
}
