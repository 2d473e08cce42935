// Stand-in for the data transport CCT backend (Google data transport, not served here): the member
// that the merged dispatcher's scheduling case calls. It leaves the event as it is.
package defaults;

import backends.Backend;

import transport.TransportEvent;

public class DefaultBackend implements Backend {
    public TransportEvent decorate(TransportEvent event) {
        return event;
    }
}
