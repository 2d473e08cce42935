// Stand-in for the Dagger Provider interface shaded into Google's datatransport runtime (not served
// here), as the type app/bridge/MultiDispatcher reads the context from.
package B8;

public interface a_2 {
    Object get_2();
}
