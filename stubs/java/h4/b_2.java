// Stand-in for a Google Play services internal callback interface (not served here), implemented by
// app/bridge/MultiDispatcher: c reports a failed call, h a finished one.
package h4;

public interface b_2 {
    void c(int code, String message, long startTime);

    void h(int code, long startTime);
}
