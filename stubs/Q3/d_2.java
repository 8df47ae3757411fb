// Stand-in for Play Core review's merged request runnables under their obfuscated name (Play Core can't be had here).
// Case 0: the review request to the Play Store's review service (x = the ReviewService, y = the completion source);
// case 1: the connection (x) runs the request (z) for the completion source (y).
package Q3;

import com.google.android.gms.common.api.Status;

public final class d_2 implements Runnable {
    private final Object x;
    private final Object y;
    private final Object z;
    private final int type;

    public d_2(Object x, Object y, Object z, int type) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // No Play Store review service exists here to answer.
                ((l3.h_2) y).trySetException(new F2.k_2(new Status(-1, "Review Error(-1): " + S3.a_2.a.get(-1), null, null)));
                break;
            case 1:
                ((Runnable) z).run();
                break;
        }
    }
}
