// Stand-in for the Firebase Analytics measurement scion (not served here): f its logger; l checks
// that a component is set up.
package k5;

public class l0_2 {
    public S_2 f;

    public static void l(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
