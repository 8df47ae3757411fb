// Stand-in for Play Core review's ReviewService under its obfuscated name (Play Core can't be had here). Its service
// connection binds the review service of the official Play Store app, which this host doesn't have, so there is none
// (service stays null) and a review request fails with error -1.
package c9;

import android.content.Context;

import a7.Logger;

import f9.TaskSource;

public final class ReviewHelper {
    public static final Logger LOGGER = new Logger("ReviewService");
    public final String packageName;
    public final Connection service;

    public ReviewHelper(Context context) {
        this.packageName = context.getPackageName();
        this.service = null;
    }

    /** The connection to the Play Store's review service, which runs requests for a completion source. */
    public interface Connection {
        void execute(Runnable request, TaskSource source);
    }
}
