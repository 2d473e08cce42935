package app.requests;

import p9.S_2;

/**
 * One int field, used_today, at index 0.
 */
public final class StreakConsumeResponseSerializer implements p9.z_2 {
    public static final StreakConsumeResponseSerializer INSTANCE = new StreakConsumeResponseSerializer();
    private static final n9.e_2 descriptor;

    @Override
    public final void a(r9.o_2 encoder, Object value) {
        StreakConsumeResponse response = (StreakConsumeResponse) value;
        n9.e_2 desc = descriptor;
        r9.o_2 output = encoder.a(desc);
        output.k(0, response.usedToday, desc);
        output.r(desc);
    }

    @Override
    public final m9.a_2[] b() {
        return new m9.a_2[]{p9.F_2.a};
    }

    @Override
    public final Object c(o9.b_2 decoder) {
        n9.e_2 desc = descriptor;
        o9.a_2 input = decoder.r(desc);
        boolean reading = true;
        int seen = 0;
        int usedToday = 0;
        while (reading) {
            int index = input.s(desc);
            // -1 ends the loop; any index other than 0 throws.
            if (index != -1) {
                if (index != 0) {
                    throw new m9.e_2(index);
                }
                usedToday = input.m(desc, 0);
                // Plain assignment is enough with a single bit; a repeated field only overwrites
                // usedToday.
                seen = 1;
                continue;
            }
            reading = false;
        }
        input.y(desc);
        return new StreakConsumeResponse(seen, usedToday);
    }

    @Override
    public final n9.e_2 d() {
        return descriptor;
    }

    static {
        // The count 1 must match the single name added.
        S_2 builder = new S_2("com.welrator.boysskins.StreakConsumeResponse", INSTANCE, 1);
        builder.l("used_today");
        descriptor = builder;
    }
}
