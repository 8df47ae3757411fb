/*
 * A click listener that passes "onetime" to TrialClickListener.select, which stores that plan and
 * redraws all three plan rows.
 */
package oe;

import android.view.View;

import solmenia.app.triplens.activity.UpgradePremiumOptionsActivity;

/**
 * Upgrade options: picks the one-time (lifetime) product.
 */
public final class LifetimeClickListener implements View.OnClickListener {
    public final UpgradePremiumOptionsActivity activity;

    public LifetimeClickListener(UpgradePremiumOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TrialClickListener.select(activity, "onetime");
    }
}
