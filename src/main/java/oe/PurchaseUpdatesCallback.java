/*
 * A Kotlin callback that ignores the premium value it receives and calls activity.onEvent with a
 * new PurchaseUpdatedEvent. That is the same event b_2 posts on the EventBus once it has cached
 * the product details.
 */
package oe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.triplens.activity.UpgradePremiumOptionsActivity;

import te.PurchaseUpdatedEvent;

/**
 * Upgrade options: a change of the premium state redraws the screen as a PurchaseUpdatedEvent
 * does.
 */
public final class PurchaseUpdatesCallback implements Function1<Boolean, Unit> {
    public final UpgradePremiumOptionsActivity activity;

    public PurchaseUpdatesCallback(UpgradePremiumOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean premium) {
        activity.onEvent(new PurchaseUpdatedEvent());
        return Unit.INSTANCE;
    }
}
