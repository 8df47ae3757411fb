/*
 * A Kotlin callback that turns the in-progress flag it receives into the enabled state of the
 * Continue button.
 */
package oe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.triplens.activity.UpgradePremiumOptionsActivity;

/**
 * Upgrade options: while a purchase is in progress, Continue can't start another.
 */
public final class BillingResultsCallback implements Function1<Boolean, Unit> {
    public final UpgradePremiumOptionsActivity activity;

    public BillingResultsCallback(UpgradePremiumOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean inProgress) {
        // Boolean.TRUE.equals treats null as not in progress, so a null flag leaves the button
        // enabled.
        activity.getBinding().btnContinue.setEnabled(!Boolean.TRUE.equals(inProgress));
        return Unit.INSTANCE;
    }
}
