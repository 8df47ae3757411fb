/*
 * The click listener for the trial row, and home of select, the shared helper that the lifetime
 * and monthly listeners also call. select stores the plan on the activity and redraws all three
 * rows through mark. A plan equal to one of the three ids therefore leaves exactly that row
 * marked, and any other string leaves none marked.
 */
package oe;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.ads.SubscriptionConfig;

import camera.translator.realtime.R;

import re.ActivityUpgradePremiumOptionsBinding;

import solmenia.app.triplens.activity.UpgradePremiumOptionsActivity;

/**
 * Upgrade options: picks the trial plan.
 */
public final class TrialClickListener implements View.OnClickListener {
    public final UpgradePremiumOptionsActivity activity;

    public TrialClickListener(UpgradePremiumOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The trial id is read from SubscriptionConfig on every click.
        select(activity, SubscriptionConfig.getInstance().trialProductId);
    }

    /**
     * Makes plan the selected one and marks its row (border, filled radio, price colour).
     */
    static void select(UpgradePremiumOptionsActivity activity, String plan) {
        // The plan is stored before the rows are redrawn. ContinueClickListener later looks up the
        // cached details by this same value.
        activity.setSelectedPlan(plan);
        ActivityUpgradePremiumOptionsBinding binding = activity.getBinding();
        mark(activity, binding.layoutTrial, binding.imageRadioTrial, binding.textviewPriceTrial,
                plan.equals(SubscriptionConfig.getInstance().trialProductId));
        mark(activity, binding.layoutMonthly, binding.imageRadioMonthly, binding.textviewPriceMonthly,
                plan.equals("sub.monthly"));
        mark(activity, binding.layoutLifetime, binding.imageRadioLifetime, binding.textviewPriceLifetime,
                plan.equals("onetime"));
    }

    private static void mark(UpgradePremiumOptionsActivity activity, View row, android.widget.ImageView radio,
            android.widget.TextView price, boolean selected) {
        // A null background removes the border from every row that is not selected.
        row.setBackground(selected ? ContextCompat.getDrawable(activity, R.drawable.background_iap_border_rounded) : null);
        radio.setImageResource(selected ? R.mipmap.ic_round_selected : R.mipmap.ic_round_unselected);
        price.setTextColor(ContextCompat.getColor(activity, selected ? R.color.iap_selected : android.R.color.black));
    }
}
