package proto.messages;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;


public final class VersionMessage extends GeneratedMessageLite {

    private static final VersionMessage DEFAULT_INSTANCE = new VersionMessage();
    private static volatile Parser PARSER;

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public final int getVersion() {
        return version_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionMessage.class, DEFAULT_INSTANCE);
    }

    public static VersionMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
        return (VersionMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite dispatch: message info, new instance, builder, default instance and parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;

            case 2: {
                final Object[] objects = new Object[]{
                    "version_"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", objects);
            }

            case 3: {
                return new VersionMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser t;
                if ((t = PARSER) == null) {
                    synchronized (VersionMessage.class) {
                        if ((t = PARSER) == null) {
                            t = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = t;
                        }
                    }
                }
                return t;
            }
        }
        throw null;
    }
}
