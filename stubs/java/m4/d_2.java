// Stand-in for the data transport EventStore (transport-runtime, not served here), as a cast target.
package m4;

public interface d_2 {
}
