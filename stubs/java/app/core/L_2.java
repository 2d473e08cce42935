// Stand-in for a Tink parameters accessor as the merged dispatcher's decrypt case calls it (identity
// in Tink not recovered): a gives the parameters.
package app.core;

public interface L_2 {
    Object a();
}
