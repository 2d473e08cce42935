/*
 * Holds four static registrations that link the AES-CMAC PRF parameters class, key class and key
 * type URL to serialization functions. Each registration is built once, when the class is first
 * loaded, and the class has no conversion logic of its own.
 */
package app.crypto.templates;

import app.core.KeyDerivationRegistration;
import app.core.KeyManagerRegistration;
import app.core.KeyTemplateRegistration;
import app.core.KeyTypes;
import app.core.PrimitiveRegistration;

import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.AesCmacPrfParameters;

public abstract class AesCmacPrfTemplates {
    public static final PrimitiveRegistration primitiveWrapper = new PrimitiveRegistration(AesCmacPrfParameters.class, new serialization.SerializationFunction(11));
    /**
     * The template and derivation registrations share the same type URL, and each of the four gets
     * a SerializationFunction built with a different integer.
     */
    public static final KeyTemplateRegistration keyTemplateSpec = new KeyTemplateRegistration(KeyTypes.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesCmacPrfKey"), new serialization.SerializationFunction(12));
    public static final KeyManagerRegistration keyManager = new KeyManagerRegistration(AesCmacPrfKey.class, new serialization.SerializationFunction(13));
    public static final KeyDerivationRegistration keyDerivation = new KeyDerivationRegistration(KeyTypes.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesCmacPrfKey"), new serialization.SerializationFunction(14));
}
