// Stand-in for Firebase's direct executor (FirebaseExecutors.directExecutor) under its obfuscated name (Firebase can't
// be had here): runs each command at once on the calling thread.
package ea;

import java.util.concurrent.Executor;

public enum NoOpContinuation implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
