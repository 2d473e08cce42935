// Stand-in for the Firebase data transport runtime's LogEventDropped (not served here), under the name the
// merged dispatcher uses.
package app.metrics;

public final class DroppedEvent {
    public final long eventsDroppedCount;
    public final DropReason reason;

    public DroppedEvent(long eventsDroppedCount, DropReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
