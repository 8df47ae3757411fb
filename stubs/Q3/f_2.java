// Stand-in for Play Core review's ReviewService under its obfuscated name (Play Core can't be had here). Its
// connection (a) binds the review service of the official Play Store app, which this host doesn't have, so there is
// none and a review request fails with error -1.
package Q3;

import android.content.Context;

public final class f_2 {
    public static final F0.a_2 c = new F0.a_2("ReviewService");
    public final R3.j a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = null;
    }
}
