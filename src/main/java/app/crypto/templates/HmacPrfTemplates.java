package app.crypto.templates;

import com.google.crypto.tink.shaded.protobuf.t_2;

import java.security.GeneralSecurityException;

import app.core.KeyDerivationRegistration;
import app.core.KeyManagerRegistration;
import app.core.KeyTemplateRegistration;
import app.core.KeyTypes;
import app.core.PrimitiveRegistration;

import prf.HmacPrfConfig;
import prf.HmacPrfSecretKey;
import prf.PrfHashType;

import proto.messages.HashTypeProto;
import proto.messages.HmacPrfParams;

/**
 * Registrations and proto conversion for the HMAC PRF key type. The template and derivation
 * entries carry the same type URL.
 */
public abstract class HmacPrfTemplates {
    public static final PrimitiveRegistration primitiveWrapper = new PrimitiveRegistration(HmacPrfConfig.class, new serialization.SerializationFunction(19));
    public static final KeyTemplateRegistration keyTemplateSpec = new KeyTemplateRegistration(KeyTypes.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.HmacPrfKey"), new serialization.SerializationFunction(20));
    public static final KeyManagerRegistration keyManager = new KeyManagerRegistration(HmacPrfSecretKey.class, new serialization.SerializationFunction(21));
    public static final KeyDerivationRegistration keyDerivation = new KeyDerivationRegistration(KeyTypes.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.HmacPrfKey"), new serialization.SerializationFunction(22));

    /**
     * Only the five HMAC_SHA* hash types are accepted, and HKDF_* values and null throw. Unlike
     * the HKDF variant, only the hash field is written.
     */
    public static HmacPrfParams toProto(HmacPrfConfig key) throws GeneralSecurityException {
        t_2 builder = HmacPrfParams.newBuilder();
        HashTypeProto proto;
        PrfHashType algo = key.hashType;
        if (PrfHashType.HMAC_SHA1.equals(algo)) {
            proto = HashTypeProto.SHA1;
        } else if (PrfHashType.HMAC_SHA224.equals(algo)) {
            proto = HashTypeProto.SHA224;
        } else if (PrfHashType.HMAC_SHA256.equals(algo)) {
            proto = HashTypeProto.SHA256;
        } else if (PrfHashType.HMAC_SHA384.equals(algo)) {
            proto = HashTypeProto.SHA384;
        } else if (PrfHashType.HMAC_SHA512.equals(algo)) {
            proto = HashTypeProto.SHA512;
        } else {
            throw new GeneralSecurityException("Unable to serialize HashType " + algo);
        }
        builder.d();
        HmacPrfParams.setHash((HmacPrfParams) builder.b, proto);
        return (HmacPrfParams) builder.a();
    }

    /**
     * Matches on the enum ordinal, not on the proto number. Ordinal 0 and any ordinal above 5
     * throw. The case order matches HkdfPrfTemplates.fromProto case for case.
     */
    public static PrfHashType fromProto(HashTypeProto proto) throws GeneralSecurityException {
        switch (proto.ordinal()) {
            case 1:
                return PrfHashType.HMAC_SHA1;
            case 2:
                return PrfHashType.HMAC_SHA384;
            case 3:
                return PrfHashType.HMAC_SHA256;
            case 4:
                return PrfHashType.HMAC_SHA512;
            case 5:
                return PrfHashType.HMAC_SHA224;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + proto.getNumber());
        }
    }
}
