// Stand-in for the Firebase data transport runtime's EventInternal builder (not served here), under the name
// the merged dispatcher uses.
package app.builders;

import java.util.Map;

import app.transport.EncodedPayload;
import app.transport.EventInternal;

public final class EventBuilder {
    public final int kind;
    public Map<String, String> metadata;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public EncodedPayload payload;
    public Integer code;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public EventInternal build() {
        if (transportName == null || payload == null || metadata == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new EventInternal(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}
