package app.core;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;

/**
 * Tink's type-URL encoding, under the name the PRF templates (app/crypto/templates) call it by.
 */
public final class KeyTypes {
    private KeyTypes() {
    }

    public static Bytes toBytesFromPrintableAscii(String typeUrl) {
        return Util.toBytesFromPrintableAscii(typeUrl);
    }
}
