// Stand-in for Firebase's platform-info version extractor (firebase-common, not served here): a
// says which value it reads (8 target SDK, 9 min SDK, 10 form factor, else installer).
package u6;

public class a_2 {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }
}
