// Stand-in for the Firebase data transport runtime's EncodedPayload (not served here), under the name the
// merged dispatcher uses.
package app.transport;

import app.encoding.Encoding;

public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
