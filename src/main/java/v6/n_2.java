package v6;

import java.security.GeneralSecurityException;

/**
 * Tink's engine-factory policy (com.google.crypto.tink.subtle.EngineFactory.Policy is
 * package-private), as the R8-merged app/bridge/MultiDispatcher implements it: o gets the engine for
 * an algorithm from the first installed provider that has it.
 */
public interface n_2 {
    Object o(String algorithm) throws GeneralSecurityException;
}
