// Stand-in for Play Core tasks' executor type under its obfuscated name (Play Core can't be had here).
package f9;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
