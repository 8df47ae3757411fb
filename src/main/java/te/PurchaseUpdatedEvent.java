package te;

/**
 * EventBus event: the billing state changed (a purchase was processed or product prices arrived).
 */
public final class PurchaseUpdatedEvent {
}
