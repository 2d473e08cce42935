// Stand-in for the Firebase data transport runtime's TransportContext (not served here), under the name the
// merged dispatcher uses: a back end, its priority and extras.
package app.transport;

import app.encoding.Priority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
