// Stand-in for a Tink key object as the merged dispatcher's decrypt case takes it (identity in Tink
// not recovered): a gives the key material handed to the primitive constructor.
package a6;

public interface h_2 {
    Object a();
}
