/*
 * A click listener for Continue that reads the cached details of the selected plan and passes them
 * to launchBillingFlow.
 */
package oe;

import android.view.View;

import r2.m_2;

import solmenia.app.triplens.activity.UpgradePremiumOptionsActivity;

/**
 * Upgrade options: starts the purchase flow for the selected plan. Without its product details
 * (the store never answered) there is nothing to buy.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final UpgradePremiumOptionsActivity activity;

    public ContinueClickListener(UpgradePremiumOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        m_2 productDetails;
        // The cache is read under its own lock, the same lock that b_2 holds while it fills the
        // cache from the product details answer.
        synchronized (activity.getBillingClientLifecycle().productDetailsCache) {
            productDetails = activity.getBillingClientLifecycle().productDetailsCache.get(activity.getSelectedPlan());
        }
        // If the selected plan has no cached entry, the click does nothing.
        if (productDetails != null) {
            activity.getBillingClientLifecycle().launchBillingFlow(activity, productDetails);
        }
    }
}
