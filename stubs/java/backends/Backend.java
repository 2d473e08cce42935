// Stand-in for the data transport runtime's TransportBackend (Google data transport, not served
// here), named as a type only.
package backends;

public interface Backend {
}
