// Stand-in for Play Core review's request to the Play Store's review service under its obfuscated name (Play Core
// can't be had here). No review service answers on this host, so the request fails with error -1.
package c9;

import f9.TaskSource;

public final class ReviewTask implements Runnable {
    private final ReviewHelper helper;
    private final TaskSource result;

    /** The first source is the one the connection keeps track of; the second receives the answer. */
    public ReviewTask(ReviewHelper helper, TaskSource tracked, TaskSource result) {
        this.helper = helper;
        this.result = result;
    }

    @Override
    public void run() {
        ReviewHelper.LOGGER.error("No review service for " + helper.packageName);
        result.task.trySetException(new ReviewFallback());
    }
}
