/*
 * Converts HMAC PRF parameters to and from the HmacPrfParams protobuf and publishes four static
 * registrations keyed to the HmacPrfKey type URL and classes. Only the hash type crosses the
 * conversion; unlike the HKDF conversion, no salt is carried.
 */
package app.crypto.templates;

import java.security.GeneralSecurityException;

import app.core.KeyDerivationRegistration;
import app.core.KeyManagerRegistration;
import app.core.KeyTemplateRegistration;
import app.core.KeyTypes;
import app.core.PrimitiveRegistration;

import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.HmacPrfParameters;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacPrfParams;

public abstract class HmacPrfTemplates {
    public static final PrimitiveRegistration primitiveWrapper = new PrimitiveRegistration(HmacPrfParameters.class, new serialization.SerializationFunction(19));
    public static final KeyTemplateRegistration keyTemplateSpec = new KeyTemplateRegistration(KeyTypes.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.HmacPrfKey"), new serialization.SerializationFunction(20));
    public static final KeyManagerRegistration keyManager = new KeyManagerRegistration(HmacPrfKey.class, new serialization.SerializationFunction(21));
    public static final KeyDerivationRegistration keyDerivation = new KeyDerivationRegistration(KeyTypes.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.HmacPrfKey"), new serialization.SerializationFunction(22));

    /**
     * Each of the five supported hash types maps to the protobuf constant of the same name. A null
     * or other hash type throws GeneralSecurityException before any field is set on the builder,
     * so no partly filled message is returned.
     */
    public static HmacPrfParams toProto(HmacPrfParameters key) throws GeneralSecurityException {
        HmacPrfParams.Builder builder = HmacPrfParams.newBuilder();
        HashType proto;
        HmacPrfParameters.HashType algo = key.getHashType();
        if (HmacPrfParameters.HashType.SHA1.equals(algo)) {
            proto = HashType.SHA1;
        } else if (HmacPrfParameters.HashType.SHA224.equals(algo)) {
            proto = HashType.SHA224;
        } else if (HmacPrfParameters.HashType.SHA256.equals(algo)) {
            proto = HashType.SHA256;
        } else if (HmacPrfParameters.HashType.SHA384.equals(algo)) {
            proto = HashType.SHA384;
        } else if (HmacPrfParameters.HashType.SHA512.equals(algo)) {
            proto = HashType.SHA512;
        } else {
            throw new GeneralSecurityException("Unable to serialize HashType " + algo);
        }
        builder.setHash(proto);
        return (HmacPrfParams) builder.build();
    }

    /**
     * Chooses by ordinal() exactly as the HKDF conversion does. For example, a constant at ordinal
     * 3 yields SHA256, while ordinal 0 or 6 throws, and the message reports the constant's
     * getNumber() value.
     */
    public static HmacPrfParameters.HashType fromProto(HashType proto) throws GeneralSecurityException {
        switch (proto.ordinal()) {
            case 1:
                return HmacPrfParameters.HashType.SHA1;
            case 2:
                return HmacPrfParameters.HashType.SHA384;
            case 3:
                return HmacPrfParameters.HashType.SHA256;
            case 4:
                return HmacPrfParameters.HashType.SHA512;
            case 5:
                return HmacPrfParameters.HashType.SHA224;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + proto.getNumber());
        }
    }
}
