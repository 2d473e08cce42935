package serialization;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.prf.internal.AesCmacPrfProtoSerialization;
import com.google.crypto.tink.prf.internal.HkdfPrfProtoSerialization;
import com.google.crypto.tink.prf.internal.HmacPrfProtoSerialization;

import java.security.GeneralSecurityException;

/**
 * Library code: the merged lambda class of the PRF proto serializations in app/crypto/templates.
 * Ids 11-14 (AES-CMAC), 15-18 (HKDF) and 19-22 (HMAC) stand, in that order, for serializeParameters,
 * parseParameters, serializeKey and parseKey of their key type. Tink keeps those functions private,
 * so they run through a registry that holds only Tink's own registrations of the three key types.
 */
public final class SerializationFunction implements ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction {
    private static MutableSerializationRegistry registry;

    public final int id;

    public SerializationFunction(int id) {
        this.id = id;
    }

    private static synchronized MutableSerializationRegistry registry() throws GeneralSecurityException {
        if (registry == null) {
            MutableSerializationRegistry prfRegistry = new MutableSerializationRegistry();
            AesCmacPrfProtoSerialization.register(prfRegistry);
            HkdfPrfProtoSerialization.register(prfRegistry);
            HmacPrfProtoSerialization.register(prfRegistry);
            registry = prfRegistry;
        }
        return registry;
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        return registry().serializeParameters(parameters, ProtoParametersSerialization.class);
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        return registry().parseParameters(serialization);
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        return registry().serializeKey(key, ProtoKeySerialization.class, access);
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        return registry().parseKey(serialization, access);
    }
}
