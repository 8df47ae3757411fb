// Stand-in for a static int that Play Billing's inlined code reads into unused locals of
// BillingClientLifecycle. Play Billing can't be had here.
package md;

public final class d_2 {
    public static int a;
}
