// Stand-in for the Firebase data transport runtime's PersistedEvent (not served here), under the name the
// merged dispatcher uses: an event with its row id.
package app.store;

import app.transport.EventInternal;
import app.transport.TransportContext;

public final class StoredEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public StoredEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
