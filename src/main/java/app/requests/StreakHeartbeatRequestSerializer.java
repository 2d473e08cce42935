package app.requests;

import p9.S_2;
import p9.b0_2;

/**
 * Six fields: five strings plus install_date, a long at index 4.
 */
public final class StreakHeartbeatRequestSerializer implements p9.z_2 {
    public static final StreakHeartbeatRequestSerializer INSTANCE = new StreakHeartbeatRequestSerializer();
    private static final n9.e_2 descriptor;

    @Override
    public final void a(r9.o_2 encoder, Object value) {
        StreakHeartbeatRequest request = (StreakHeartbeatRequest) value;
        n9.e_2 desc = descriptor;
        r9.o_2 output = encoder.a(desc);
        output.q(desc, 0, request.clientEventId);
        output.q(desc, 1, request.clientTz);
        output.q(desc, 2, request.creatorId);
        output.q(desc, 3, request.appName);
        long installDate = request.installDate;
        // The long is written in two steps, element index first, then the value; that order must
        // stay.
        output.f(desc, 4);
        output.l(installDate);
        output.q(desc, 5, request.key);
        output.r(desc);
    }

    @Override
    public final m9.a_2[] b() {
        b0_2 stringSerializer = b0_2.a;
        m9.a_2[] serializers = new m9.a_2[6];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        // Slot 4 holds the long serializer; the others are strings, in the same order as the
        // names.
        serializers[4] = p9.L_2.a;
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object c(o9.b_2 decoder) {
        n9.e_2 desc = descriptor;
        o9.a_2 input = decoder.r(desc);
        // bit mask of the fields read so far
        int seen = 0;
        String clientEventId = null;
        String clientTz = null;
        String creatorId = null;
        String appName = null;
        String key = null;
        long installDate = 0L;
        boolean reading = true;
        while (reading) {
            int index = input.s(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    clientEventId = input.d(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    clientTz = input.d(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    creatorId = input.d(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    appName = input.d(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // installDate stays 0 until read; if it never arrives, the mask check rejects
                    // the object instead of keeping 0.
                    installDate = input.u(desc, 4);
                    // The bits 1, 2, 4, 8, 16 and 32 add up to 63 when all six fields are present.
                    seen |= 16;
                    break;
                case 5:
                    key = input.d(desc, 5);
                    seen |= 32;
                    break;
                default:
                    throw new m9.e_2(index);
            }
        }
        input.y(desc);
        return new StreakHeartbeatRequest(seen, clientEventId, clientTz, creatorId, appName, installDate, key);
    }

    @Override
    public final n9.e_2 d() {
        return descriptor;
    }

    static {
        // The count 6 must equal the number of names; their order sets indexes 0 to 5.
        S_2 builder = new S_2("com.welrator.boysskins.StreakHeartbeatRequest", INSTANCE, 6);
        builder.l("client_event_id");
        builder.l("client_tz");
        builder.l("creator_id");
        builder.l("app_name");
        builder.l("install_date");
        builder.l("key");
        descriptor = builder;
    }
}
