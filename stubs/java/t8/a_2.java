// Stand-in for the Dagger Provider interface shaded into Google's datatransport runtime (not served
// here), implemented by app/bridge/MultiDispatcher as the package-name provider.
package t8;

public interface a_2 {
    Object get_2();
}
