/*
 * Fetches subscription prices from the shared billing object and caches them in the upgrade
 * activity's price map. Every id after the first is queried as "subs". Each non-null result is
 * stored under its a field, and the result whose a matches the selected SKU also posts a
 * PriceTrialTextTask to the UI thread. A failed load is reported only in debug mode.
 */
package app.recognize;

import app.log.LogConfig;
import solmenia.app.triplens.activity.BaseActivity;
import solmenia.app.triplens.activity.UpgradePremiumActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPricesTask implements Runnable {
    public final UpgradePremiumActivity activity;

    public LoadPricesTask(UpgradePremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (BaseActivity.billing != null) {
            // With one id or none, nothing is left once the first is dropped, so the task returns
            // early and logs nothing.
            if (UpgradePremiumActivity.getSkuIds(activity).length <= 1) {
                return;
            }

            // Example: ids {p0, s1, s2} become the mutable list [s1, s2]. The list from
            // Arrays.asList is fixed-size and would reject the remove below, hence the copy.
            ArrayList skulist = new ArrayList(Arrays.asList(UpgradePremiumActivity.getSkuIds(activity)));

            //first is for non-subscription products
            skulist.remove(0);
            List<d.c.a.a.a.k> skuDetails = BaseActivity.billing.a(skulist, "subs");
            boolean hasValidProduct = false;
            if (skuDetails != null) {
                for (d.c.a.a.a.k skuDetail : skuDetails) {
                    if (skuDetail != null) {
                        hasValidProduct = true;
                        UpgradePremiumActivity.getPrices(activity).put(skuDetail.a, skuDetail.o);

                        if (skuDetail.a.equals(UpgradePremiumActivity.getSelectedSku(activity))) {
                            activity.runOnUiThread(new PriceTrialTextTask(this, skuDetail));
                        }
                    }
                }
            }

            // hasValidProduct is still false here when the query returned null, an empty list or
            // only null entries.
            if (!hasValidProduct && LogConfig.isDebugMode()) {
                d.h.c.a.d.c_2.e("Load_Price_Failed");
            }
        } else if (LogConfig.isDebugMode()) {
            d.h.c.a.d.c_2.e("Load_Price_Failed");
        }
    }
}
