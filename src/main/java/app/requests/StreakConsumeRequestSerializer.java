package app.requests;

import p9.S_2;
import p9.b0_2;

/**
 * Writes and reads StreakConsumeRequest as four string fields, indexes 0 to 3, in the order the
 * names are added in the static block.
 */
public final class StreakConsumeRequestSerializer implements p9.z_2 {
    public static final StreakConsumeRequestSerializer INSTANCE = new StreakConsumeRequestSerializer();
    private static final n9.e_2 descriptor;

    @Override
    public final void a(r9.o_2 encoder, Object value) {
        StreakConsumeRequest request = (StreakConsumeRequest) value;
        n9.e_2 desc = descriptor;
        r9.o_2 output = encoder.a(desc);
        // Each index must match the position of its name in the descriptor, or values land under
        // the wrong keys.
        output.q(desc, 0, request.clientEventId);
        output.q(desc, 1, request.creatorId);
        output.q(desc, 2, request.appName);
        output.q(desc, 3, request.key);
        output.r(desc);
    }

    @Override
    public final m9.a_2[] b() {
        b0_2 stringSerializer = b0_2.a;
        m9.a_2[] serializers = new m9.a_2[4];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object c(o9.b_2 decoder) {
        n9.e_2 desc = descriptor;
        o9.a_2 input = decoder.r(desc);
        // bit mask of the fields read so far
        int seen = 0;
        String clientEventId = null;
        String creatorId = null;
        String appName = null;
        String key = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; any index outside 0 to 3 throws.
            int index = input.s(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    clientEventId = input.d(desc, 0);
                    // Each field sets its own bit so the constructor can tell what arrived; all
                    // four together give 15.
                    seen |= 1;
                    break;
                case 1:
                    creatorId = input.d(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    appName = input.d(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    key = input.d(desc, 3);
                    seen |= 8;
                    break;
                default:
                    throw new m9.e_2(index);
            }
        }
        input.y(desc);
        return new StreakConsumeRequest(seen, clientEventId, creatorId, appName, key);
    }

    @Override
    public final n9.e_2 d() {
        return descriptor;
    }

    static {
        // The element count 4 must equal the number of names added below.
        S_2 builder = new S_2("com.welrator.boysskins.StreakConsumeRequest", INSTANCE, 4);
        builder.l("client_event_id");
        builder.l("creator_id");
        builder.l("app_name");
        builder.l("key");
        descriptor = builder;
    }
}
