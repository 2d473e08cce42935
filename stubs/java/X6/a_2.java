// Stand-in for Firebase's LibraryVersion value (firebase-common, not served here): a library name
// and its version.
package X6;

public class a_2 {
    public final String a;
    public final String b;

    public a_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
