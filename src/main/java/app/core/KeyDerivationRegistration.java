package app.core;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.util.Bytes;

/**
 * Tink's KeyParser for a key type URL, under the name the PRF templates
 * (app/crypto/templates) create it by.
 */
public final class KeyDerivationRegistration {
    public final KeyParser parser;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public KeyDerivationRegistration(Bytes typeUrl, KeyParser.KeyParsingFunction function) {
        this.parser = KeyParser.create(function, typeUrl, ProtoKeySerialization.class);
    }
}
