// Stand-in for Play Core review's error code tables (ReviewErrorCode descriptions and names) under its obfuscated
// name (Play Core can't be had here). Only the code this host gives is listed: -1, no Play Store.
package S3;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static final Map<Integer, String> a = new HashMap<>();
    public static final Map<Integer, String> b = new HashMap<>();

    static {
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private a_2() {
    }
}
