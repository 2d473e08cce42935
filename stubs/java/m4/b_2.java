// Stand-in for the data transport PersistedEvent (transport-runtime, not served here): a row id, b
// its transport context, c the event, whose c() gives a builder (i adds metadata, l builds).
package m4;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final long a;
    public final f4.i_2 b;
    public final Event c;

    public b_2(long a, f4.i_2 b, Event c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static class Event {
        public final Map<String, String> metadata;

        public Event(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public Builder c() {
            return new Builder(new HashMap<>(metadata));
        }
    }

    public static class Builder {
        private final Map<String, String> metadata;

        Builder(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public Builder i(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public Event l() {
            return new Event(metadata);
        }
    }
}
