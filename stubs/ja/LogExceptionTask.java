// Stand-in for Crashlytics' "record a non-fatal exception" task under its obfuscated name (Firebase can't be had here):
// the report goes to Logcat (tag "FirebaseCrashlytics"), as the public stand-in's recordException does.
package ja;

import android.util.Log;

public final class LogExceptionTask implements Runnable {
    private final long timestamp;
    private final Throwable throwable;
    private final Thread thread;

    public LogExceptionTask(CrashController controller, long timestamp, Throwable throwable, Thread thread) {
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        Log.e("FirebaseCrashlytics", "Recorded non-fatal exception (thread " + thread.getName() + ", time " + timestamp
                + ")", throwable);
    }
}
