package app.core;

import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.util.Bytes;

/**
 * Tink's ParametersParser for a key type URL, under the name the PRF templates
 * (app/crypto/templates) create it by.
 */
public final class KeyTemplateRegistration {
    public final ParametersParser parser;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public KeyTemplateRegistration(Bytes typeUrl, ParametersParser.ParametersParsingFunction function) {
        this.parser = ParametersParser.create(function, typeUrl, ProtoParametersSerialization.class);
    }
}
