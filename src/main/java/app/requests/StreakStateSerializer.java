package app.requests;

import p9.S_2;
import C8.h_2;

/**
 * Three fields: two ints and a StreakStatus whose serializer is fetched lazily.
 */
public final class StreakStateSerializer implements p9.z_2 {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor takes
     * this instance.
     */
    public static final StreakStateSerializer INSTANCE;
    private static final n9.e_2 descriptor;

    @Override
    public final void a(r9.o_2 encoder, Object value) {
        StreakState serialized = (StreakState) value;
        n9.e_2 descriptor = StreakStateSerializer.descriptor;
        r9.o_2 encoded = encoder.a(descriptor);
        h_2[] lazySerializers = StreakState.childSerializers;

        encoded.k(0, serialized.streakCount, descriptor);
        encoded.k(1, serialized.usedToday, descriptor);
        // Only slot 2 of childSerializers is non-null; slots 0 and 1 are never read.
        encoded.m(descriptor, 2, (m9.a_2) lazySerializers[2].getValue(), serialized.status);
        encoded.r(descriptor);
    }

    @Override
    public final m9.a_2[] b() {
        h_2[] lazySerializers = StreakState.childSerializers;

        return new m9.a_2[]{
                p9.F_2.a,
                p9.F_2.a,
                (m9.a_2) lazySerializers[2].getValue()
        };
    }

    @Override
    public final Object c(o9.b_2 decoder) {
        n9.e_2 descriptor = StreakStateSerializer.descriptor;
        o9.a_2 decoded = decoder.r(descriptor);
        h_2[] lazySerializers = StreakState.childSerializers;

        boolean reading = true;
        int seen = 0;
        int streakCount = 0;
        int usedToday = 0;
        StreakStatus streakStatus = null;
        while (reading) {
            int s = decoded.s(descriptor);
            if (s == -1) {
                reading = false;
            } else if (s == 0) {
                streakCount = decoded.m(descriptor, 0);
                seen |= 1;
            } else if (s == 1) {
                usedToday = decoded.m(descriptor, 1);
                seen |= 2;
            } else if (s != 2) {
                throw new m9.e_2(s);
            } else {
                // status stays null until this field is read; if it is missing, the mask check in
                // the constructor rejects the object.
                streakStatus = (StreakStatus) decoded.o(descriptor, 2, (m9.a_2) lazySerializers[2].getValue(), streakStatus);
                seen |= 4;
            }
        }
        decoded.y(descriptor);
        return new StreakState(seen, streakCount, usedToday, streakStatus);
    }

    @Override
    public final n9.e_2 d() {
        return descriptor;
    }

    static {
        StreakStateSerializer instance = new StreakStateSerializer();
        INSTANCE = instance;
        // The count 3 must match the names; their order gives the indexes used above.
        S_2 builder = new S_2("com.welrator.boysskins.StreakState", instance, 3);
        builder.l("streak_count");
        builder.l("used_today");
        builder.l("status");
        descriptor = builder;
    }
}
