// Stand-in for Crashlytics' controller under its obfuscated name (Firebase can't be had here): its background worker.
package ja;

public final class CrashController {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
}
