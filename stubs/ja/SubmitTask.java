// Stand-in for Crashlytics' worker task wrapper under its obfuscated name (Firebase can't be had here).
package ja;

public final class SubmitTask implements Runnable {
    private final Runnable task;

    public SubmitTask(LogExceptionTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
