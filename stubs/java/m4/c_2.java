// Stand-in for the data transport ClientHealthMetricsStore (transport-runtime, not served here), as
// a cast target.
package m4;

public interface c_2 {
}
