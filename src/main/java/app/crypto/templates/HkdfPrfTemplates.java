/*
 * Converts HKDF PRF parameters between the library's object form and the HkdfPrfParams protobuf,
 * beside four static registrations for the HkdfPrfKey type URL and classes. toProto maps the hash
 * type and copies the salt when there is one. fromProto maps a protobuf HashType back to a hash
 * type and throws GeneralSecurityException for anything it cannot map. The two directions are
 * independent and share no state.
 */
package app.crypto.templates;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

import app.core.KeyDerivationRegistration;
import app.core.KeyManagerRegistration;
import app.core.KeyTemplateRegistration;
import app.core.KeyTypes;
import app.core.PrimitiveRegistration;

import com.google.crypto.tink.util.Bytes;

import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HkdfPrfParameters;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HkdfPrfParams;

public abstract class HkdfPrfTemplates {
    public static final PrimitiveRegistration primitiveWrapper = new PrimitiveRegistration(HkdfPrfParameters.class, new serialization.SerializationFunction(15));
    public static final KeyTemplateRegistration keyTemplateSpec = new KeyTemplateRegistration(KeyTypes.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.HkdfPrfKey"), new serialization.SerializationFunction(16));
    public static final KeyManagerRegistration keyManager = new KeyManagerRegistration(HkdfPrfKey.class, new serialization.SerializationFunction(17));
    public static final KeyDerivationRegistration keyDerivation = new KeyDerivationRegistration(KeyTypes.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.HkdfPrfKey"), new serialization.SerializationFunction(18));

    /**
     * Matches the hash type against five constants using equals on the constant, so a null or
     * unlisted hash type ends in the exception rather than a default.
     */
    public static HkdfPrfParams toProto(HkdfPrfParameters input) throws GeneralSecurityException {
        HkdfPrfParams.Builder builder = HkdfPrfParams.newBuilder();
        HkdfPrfParameters.HashType algo = input.getHashType();
        HashType proto;

        if (HkdfPrfParameters.HashType.SHA1.equals(algo)) {
            proto = HashType.SHA1;
        } else if (HkdfPrfParameters.HashType.SHA224.equals(algo)) {
            proto = HashType.SHA224;
        } else if (HkdfPrfParameters.HashType.SHA256.equals(algo)) {
            proto = HashType.SHA256;
        } else if (HkdfPrfParameters.HashType.SHA384.equals(algo)) {
            proto = HashType.SHA384;
        } else if (HkdfPrfParameters.HashType.SHA512.equals(algo)) {
            proto = HashType.SHA512;
        } else {
            throw new GeneralSecurityException("Unable to serialize HashType " + algo);
        }

        builder.setHash(proto);

        // An absent salt and an empty salt both leave the salt field unset, so they serialize the
        // same way; a 16-byte salt is copied whole, from offset 0 with length 16.
        Bytes offsetHolderP = input.getSalt();
        if (offsetHolderP != null && offsetHolderP.size() > 0) {
            byte[] salt = offsetHolderP.toByteArray();
            builder.setSalt(ByteString.copyFrom(salt, 0, salt.length));
        }

        return (HkdfPrfParams) builder.build();
    }

    /**
     * Chooses by the enum constant's ordinal, its declaration position, not by getNumber().
     * Ordinals 1 to 5 return a hash type and any other ordinal throws, with the message quoting
     * getNumber(). A null argument fails on the ordinal() call before the switch is reached.
     */
    public static HkdfPrfParameters.HashType fromProto(HashType proto) throws GeneralSecurityException {
        switch (proto.ordinal()) {
            case 1:
                return HkdfPrfParameters.HashType.SHA1;
            case 2:
                return HkdfPrfParameters.HashType.SHA384;
            case 3:
                return HkdfPrfParameters.HashType.SHA256;
            case 4:
                return HkdfPrfParameters.HashType.SHA512;
            case 5:
                return HkdfPrfParameters.HashType.SHA224;
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + proto.getNumber());
        }
    }
}
