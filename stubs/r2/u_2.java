// Stand-in for Play Billing's table of fixed BillingResults, under the obfuscated names
// BillingClientLifecycle calls. Play Billing can't be had here.
package r2;

public final class u_2 {
    public static final h_2 c = h_2.of(3, "Billing service unavailable on device.");
    public static final h_2 d = h_2.of(5, "Client is already in the process of connecting to billing service.");
    public static final h_2 f = h_2.of(-2, "Client does not support extra params.");
    public static final h_2 i = h_2.of(0, "");
    public static final h_2 j = h_2.of(-1, "Service connection is disconnected.");
    public static final h_2 k = h_2.of(-3, "Timeout communicating with service.");
    public static final h_2 l = h_2.of(-2, "Client does not support subscriptions.");
    public static final h_2 m = h_2.of(-2, "Client does not support multi-item purchases.");
    public static final h_2 n = h_2.of(-2, "Client does not support offer_id_token.");
    public static final h_2 o = h_2.of(-2, "Client does not support ProductDetails.");
}
