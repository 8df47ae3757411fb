// Stand-in for Play Core tasks' TaskCompletionSource under its obfuscated name (Play Core can't be had here).
package f9;

public final class TaskSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();
}
