/*
 * Protobuf-lite builder that just passes clone and default-instance calls to the library base
 * class; VersionMessage creates one over its default instance when the runtime asks for a builder.
 */
package proto.messages;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    public MessageBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
