// Stand-in for Play Billing's BillingResult and its Builder (merged into one class), under the
// obfuscated name BillingClientLifecycle calls. Play Billing can't be had here.
package r2;

public final class h_2 {
    /** Response code (0 OK, 3 billing unavailable, -1 service disconnected, ...). */
    public int b;
    /** Debug message. */
    public String c = "";

    /** newBuilder(). */
    public static h_2 b() {
        return new h_2();
    }

    /** build(). */
    public h_2 a() {
        h_2 result = new h_2();
        result.b = b;
        result.c = c;
        return result;
    }

    static h_2 of(int code, String message) {
        h_2 builder = b();
        builder.b = code;
        builder.c = message;
        return builder.a();
    }
}
