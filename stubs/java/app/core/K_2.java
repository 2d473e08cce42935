// Stand-in for a Tink primitive-constructor function as the merged dispatcher's decrypt case calls
// it (identity in Tink not recovered): a builds the primitive from key material and parameters.
package app.core;

import java.security.GeneralSecurityException;

public interface K_2 {
    Object a(Object key, Object parameters) throws GeneralSecurityException;
}
