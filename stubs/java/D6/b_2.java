// Stand-in for Firebase's Component (firebase-components, not served here): f is its factory.
package D6;

public class b_2 {
    public final e_2 f;

    public b_2(e_2 f) {
        this.f = f;
    }
}
