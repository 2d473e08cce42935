// Stand-in for the data transport runtime's EventInternal (Google data transport, not served here),
// named as a value type only; no event is ever made.
package transport;

public class TransportEvent {
}
