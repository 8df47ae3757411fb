// Stand-in for an unidentified third-party SDK object under its obfuscated name d.f.a.p, which the
// Application creates with p.b(context) and keeps as sdkManager (nothing else calls it). The SDK
// can't be had here: the stand-in logs its set-up to Logcat.
package d.f.a;

import android.content.Context;
import android.util.Log;

public final class p {
    private p() {
    }

    public static p b(Context context) {
        Log.i("SdkManager", "initialized for " + context.getPackageName());
        return new p();
    }
}
