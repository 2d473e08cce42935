package proto.messages;

import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.v_2;

public final class MessageBuilder extends t_2 implements M_2 {

    @Override
    public final Object clone() {
        return c_5();
    }

    @Override
    public final v_2 getDefaultInstanceForType() {
        return a;
    }

    public MessageBuilder(final v_2 defaultInstance) {
        super(defaultInstance);
    }
}
