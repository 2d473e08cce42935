package app.crypto.templates;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Util;

import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.AesCmacPrfParameters;

/**
 * Four registrations for the AES-CMAC PRF key type, each with its own SerializationFunction index
 * (11 to 14). The template and derivation entries carry the same type URL, so a change to one must
 * be made to both.
 */
public abstract class AesCmacPrfTemplates {
    public static final ParametersSerializer primitiveWrapper = ParametersSerializer.create(new serialization.SerializationFunction(11), AesCmacPrfParameters.class, ProtoParametersSerialization.class);
    public static final ParametersParser keyTemplateSpec = ParametersParser.create(new serialization.SerializationFunction(12), Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesCmacPrfKey"), ProtoParametersSerialization.class);
    public static final KeySerializer keyManager = KeySerializer.create(new serialization.SerializationFunction(13), AesCmacPrfKey.class, ProtoKeySerialization.class);
    public static final KeyParser keyDerivation = KeyParser.create(new serialization.SerializationFunction(14), Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesCmacPrfKey"), ProtoKeySerialization.class);
}
