package app.crypto.templates;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.t_2;

import java.security.GeneralSecurityException;

import app.core.KeyDerivationRegistration;
import app.core.KeyManagerRegistration;
import app.core.KeyTemplateRegistration;
import app.core.KeyTypes;
import app.core.PrimitiveRegistration;

import bytes.ImmutableBytes;

import prf.HkdfPrfConfig;
import prf.HkdfPrfSecretKey;
import prf.PrfHashType;

import proto.messages.HashTypeProto;
import proto.messages.HkdfPrfParams;

/**
 * Registrations and proto conversion for the HKDF PRF key type. The template and derivation
 * entries carry the same type URL.
 */
public abstract class HkdfPrfTemplates {
    public static final PrimitiveRegistration primitiveWrapper = new PrimitiveRegistration(HkdfPrfConfig.class, new serialization.SerializationFunction(15));
    public static final KeyTemplateRegistration keyTemplateSpec = new KeyTemplateRegistration(KeyTypes.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.HkdfPrfKey"), new serialization.SerializationFunction(16));
    public static final KeyManagerRegistration keyManager = new KeyManagerRegistration(HkdfPrfSecretKey.class, new serialization.SerializationFunction(17));
    public static final KeyDerivationRegistration keyDerivation = new KeyDerivationRegistration(KeyTypes.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.HkdfPrfKey"), new serialization.SerializationFunction(18));

    /**
     * Only the five HKDF_SHA* hash types are accepted. Any other value, HMAC_* and null included,
     * throws GeneralSecurityException before any field is set.
     */
    public static HkdfPrfParams toProto(HkdfPrfConfig input) throws GeneralSecurityException {
        t_2 builder = HkdfPrfParams.newBuilder();
        PrfHashType algo = input.hashType;
        HashTypeProto proto;

        if (PrfHashType.HKDF_SHA1.equals(algo)) {
            proto = HashTypeProto.SHA1;
        } else if (PrfHashType.HKDF_SHA224.equals(algo)) {
            proto = HashTypeProto.SHA224;
        } else if (PrfHashType.HKDF_SHA256.equals(algo)) {
            proto = HashTypeProto.SHA256;
        } else if (PrfHashType.HKDF_SHA384.equals(algo)) {
            proto = HashTypeProto.SHA384;
        } else if (PrfHashType.HKDF_SHA512.equals(algo)) {
            proto = HashTypeProto.SHA512;
        } else {
            throw new GeneralSecurityException("Unable to serialize HashType " + algo);
        }

        builder.d();
        HkdfPrfParams.setHash((HkdfPrfParams) builder.b, proto);

        ImmutableBytes offsetHolderP = input.salt;
        // A null or zero-length salt leaves the salt field unset rather than writing an empty one.
        if (offsetHolderP != null && offsetHolderP.data.length > 0) {
            byte[] salt = offsetHolderP.toByteArray();
            builder.d();
            HkdfPrfParams.setSalt((HkdfPrfParams) builder.b, h_2.e(salt, 0, salt.length));
        }

        return (HkdfPrfParams) builder.a();
    }

    /**
     * Matches on the enum ordinal, not on the proto number, so reordering HashTypeProto constants
     * silently changes the result. Ordinal 0 and any ordinal above 5 throw. The error message
     * reports getNumber(), which can differ from the ordinal.
     */
    public static PrfHashType fromProto(HashTypeProto proto) throws GeneralSecurityException {
        switch (proto.ordinal()) {
            case 1:
                return PrfHashType.HKDF_SHA1;
            case 2:
                return PrfHashType.HKDF_SHA384;
            case 3:
                return PrfHashType.HKDF_SHA256;
            case 4:
                return PrfHashType.HKDF_SHA512;
            case 5:
                return PrfHashType.HKDF_SHA224;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + proto.getNumber());
        }
    }
}
