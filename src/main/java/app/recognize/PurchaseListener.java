/*
 * Reacts to purchase callbacks for a BaseActivity. Readiness marks purchases ready and refreshes
 * premium state. Errors are recorded and toasted. An accepted purchase enables AdSettings and
 * refreshes premium. A restore pass does the same if any owned item qualifies.
 */
package app.recognize;

import a7.AnalyticsLogger;

import android.widget.Toast;

import app.ads.AdSettings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import camera.translator.realtime.R;

import solmenia.app.triplens.activity.BaseActivity;

import java.util.Iterator;

public class PurchaseListener implements d.c.a.a.a.d_2.b_2 {

    public final BaseActivity activity;

    public PurchaseListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // d.c.a.a.a.d_2.b_2
    public void a() {
        // purchaseReady is static, so it is shared by every BaseActivity instance.
        BaseActivity.purchaseReady = true;
        BaseActivity.updatePremiumFromPurchases(this.activity);
    }

    @Override // d.c.a.a.a.d_2.b_2
    public void a(int i, Throwable th) {
        // A null throwable is ignored entirely, so nothing is recorded or shown for a bare error
        // code.
        if (th != null) {
            FirebaseCrashlytics.getInstance().recordException(th);
            this.activity.runOnUiThread(new ErrorToastTask(this, th));
        }
    }

    @Override // d.c.a.a.a.d_2.b_2
    public void a(String str, d.c.a.a.a.m details) {
        // Nothing happens unless isProductPurchased accepts str, and the toast is posted to the UI
        // thread after the other steps.
        if (BaseActivity.isProductPurchased(this.activity, str)) {
            AdSettings.getInstance().setEnabled(true);
            BaseActivity.refreshPremium(this.activity);
            BaseActivity.billing.f();
            AnalyticsLogger.logEvent("Purchased_IAP");
            this.activity.runOnUiThread(new PremiumUpgradeToastTask(this));
        }
    }

    @Override // d.c.a.a.a.d_2.b_2
    public void b() {
        // An entry from billing.h.d() counts only when checkSubscriptionSku is true and
        // checkTrialSku is false, and the first match ends the search.
        boolean restored = false;
        Iterator subscriptions = BaseActivity.billing.h.d().iterator();
        while (subscriptions.hasNext()) {
            String str = (String) subscriptions.next();
            if (BaseActivity.checkSubscriptionSku(this.activity, str) && !BaseActivity.checkTrialSku(this.activity, str)) {
                restored = true;
                break;
            }
        }
        // The second list is scanned only if no entry in the first one qualified. An item counts
        // when both isOneTimeProduct and billing.c accept it.
        if (!restored) {
            Iterator products = BaseActivity.billing.g.d().iterator();
            while (true) {
                if (!products.hasNext()) {
                    break;
                }
                String productId = (String) products.next();
                if (this.activity.isOneTimeProduct(productId) && BaseActivity.billing.c(productId)) {
                    restored = true;
                    break;
                }
            }
        }
        // With no match, b ends silently, with no toast and no change to AdSettings.
        if (restored) {
            AdSettings.getInstance().setEnabled(true);
            BaseActivity.refreshPremium(this.activity);
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.toast_restored), 0).show();
            AnalyticsLogger.logEvent("Restored_IAP");
        }
    }
}
