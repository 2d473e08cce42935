package proto.messages;

import com.google.crypto.tink.shaded.protobuf.B_2;
import com.google.crypto.tink.shaded.protobuf.T_2;
import com.google.crypto.tink.shaded.protobuf.W_2;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.n_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;

import util.Ordinals;

public final class VersionMessage extends v_2 {

    private static final VersionMessage DEFAULT_INSTANCE = new VersionMessage();
    private static volatile T_2 PARSER;

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public final int getVersion() {
        return version_;
    }

    static {
        v_2.v(VersionMessage.class, DEFAULT_INSTANCE);
    }

    public static VersionMessage parseFrom(
        h_2 data,
        n_2 registry)
        throws B_2 {
        return (VersionMessage) v_2.s(DEFAULT_INSTANCE, data, registry);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Protobuf-lite dispatch: message info, new instance, builder, default instance and parser.
    @Override
    public final Object i(final int number) {
        switch (Ordinals.of(number)) {
            case 0:
                return (byte) 1;

            case 2: {
                final Object[] objects = new Object[]{
                    "version_"
                };
                return new W_2(DEFAULT_INSTANCE, "", objects);
            }

            case 3: {
                return new VersionMessage();
            }
            case 4: {
                return new SharedBuilder(DEFAULT_INSTANCE, 1);
            }
            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                T_2 t;
                if ((t = PARSER) == null) {
                    synchronized (VersionMessage.class) {
                        if ((t = PARSER) == null) {
                            t = new u_2();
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
