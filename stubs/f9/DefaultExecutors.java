// Stand-in for Play Core tasks' TaskExecutors under its obfuscated name (Play Core can't be had here): MAIN runs each
// listener on the main thread.
package f9;

import android.os.Handler;
import android.os.Looper;

public final class DefaultExecutors {
    public static final TaskExecutor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private DefaultExecutors() {
    }
}
