// Stand-in for the anjlab billing library's TransactionDetails (see d_2), which cannot be had here.
package d.c.a.a.a;

/** e = purchaseInfo, e.c = its purchase data, e.c.h = autoRenewing. */
public class m {
    public static class PurchaseData {
        public final boolean h;

        PurchaseData(boolean autoRenewing) {
            this.h = autoRenewing;
        }
    }

    public static class PurchaseInfo {
        public final PurchaseData c;

        PurchaseInfo(PurchaseData data) {
            this.c = data;
        }
    }

    public final PurchaseInfo e;

    m(boolean autoRenewing) {
        e = new PurchaseInfo(new PurchaseData(autoRenewing));
    }
}
