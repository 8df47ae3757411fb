/*
 * Fills in and shows the trial price line on the upgrade screen, combining the o field of the
 * loaded details with a trial period chosen by the selected SKU.
 */
package app.recognize;

import android.view.View;

import camera.translator.realtime.R;

import solmenia.app.triplens.activity.UpgradePremiumActivity;

public class PriceTrialTextTask implements Runnable {
    public final d.c.a.a.a.k skuDetails;
    public final LoadPricesTask owner;

    public PriceTrialTextTask(LoadPricesTask owner, d.c.a.a.a.k skuDetails) {
        this.owner = owner;
        this.skuDetails = skuDetails;
    }

    @Override
    public void run() {
        // Example: a selected id that contains "monthly" uses trial period index 2, and any other
        // id uses index 1. Index 0 is never read here.
        String price =
                UpgradePremiumActivity.getSelectedSku(owner.activity).contains("monthly")
                ? UpgradePremiumActivity.getTrialPeriods(owner.activity)[2]
                : UpgradePremiumActivity.getTrialPeriods(owner.activity)[1];

        owner.activity.priceTrialTextView.setText(owner.activity.getString(R.string.price_trial, this.skuDetails.o, price));
        owner.activity.priceTrialTextView.setVisibility(View.VISIBLE);
    }
}
