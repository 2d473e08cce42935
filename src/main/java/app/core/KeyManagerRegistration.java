package app.core;

import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;

/**
 * Tink's KeySerializer for a key class, under the name the PRF templates
 * (app/crypto/templates) create it by.
 */
public final class KeyManagerRegistration {
    public final KeySerializer serializer;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public KeyManagerRegistration(Class keyClass, KeySerializer.KeySerializationFunction function) {
        this.serializer = KeySerializer.create(function, keyClass, ProtoKeySerialization.class);
    }
}
