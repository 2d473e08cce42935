package app.core;

import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoParametersSerialization;

/**
 * Tink's ParametersSerializer for a parameters class, under the name the PRF templates
 * (app/crypto/templates) create it by.
 */
public final class PrimitiveRegistration {
    public final ParametersSerializer serializer;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public PrimitiveRegistration(Class parametersClass, ParametersSerializer.ParametersSerializationFunction function) {
        this.serializer = ParametersSerializer.create(function, parametersClass, ProtoParametersSerialization.class);
    }
}
