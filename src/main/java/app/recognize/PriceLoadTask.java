/*
 * Loads the price of the first id, the one LoadPricesTask skips, from the shared billing object
 * into the upgrade activity's price map, then refreshes the shown prices.
 */
package app.recognize;

import app.log.LogConfig;
import solmenia.app.triplens.activity.BaseActivity;
import solmenia.app.triplens.activity.UpgradePremiumActivity;

public class PriceLoadTask implements Runnable {
    public final UpgradePremiumActivity activity;

    public PriceLoadTask(UpgradePremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        d.c.a.a.a.d_2 billing = BaseActivity.billing;
        if (billing != null) {
            // Index 0 is read without a guard, so an empty id array throws here.
            d.c.a.a.a.k skuDetails = billing.a(UpgradePremiumActivity.getSkuIds(activity)[0]);
            if (skuDetails != null) {
                UpgradePremiumActivity.getPrices(activity).put(skuDetails.a, skuDetails.o);
            } else if (LogConfig.isDebugMode()) {
                d.h.c.a.d.c_2.e("Load_Price_Failed");
            }
            // This runs whether or not the lookup succeeded, as long as billing exists.
            UpgradePremiumActivity.updatePrices(activity);
        } else if (LogConfig.isDebugMode()) {
            d.h.c.a.d.c_2.e("Load_Price_Failed");
        }
    }
}
