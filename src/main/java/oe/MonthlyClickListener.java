/*
 * A click listener that passes "sub.monthly" to TrialClickListener.select, which stores that plan
 * and redraws all three plan rows.
 */
package oe;

import android.view.View;

import solmenia.app.triplens.activity.UpgradePremiumOptionsActivity;

/**
 * Upgrade options: picks the monthly plan.
 */
public final class MonthlyClickListener implements View.OnClickListener {
    public final UpgradePremiumOptionsActivity activity;

    public MonthlyClickListener(UpgradePremiumOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TrialClickListener.select(activity, "sub.monthly");
    }
}
