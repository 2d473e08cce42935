// Stand-in for the data transport runtime's TransportContext (Google data transport, not served
// here): the backend name that the merged dispatcher's scheduling case reads.
package transport;

public class TransportRequest {
    public final String backendName;

    public TransportRequest(String backendName) {
        this.backendName = backendName;
    }
}
