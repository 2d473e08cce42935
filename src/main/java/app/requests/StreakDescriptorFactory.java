package app.requests;

import Q8.Function0;

import androidx.lifecycle.Z_2;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * Value producer; kind picks what invoke returns, and any unknown kind returns Boolean.TRUE.
 */
public final class StreakDescriptorFactory implements Function0 {
    public final int kind;

    public StreakDescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StreakStatus.Companion.serializer();
            case 1:
                StreakStatus[] skinStatus = StreakStatus.values();
                // Names pair with enum constants by position, so they must follow StreakStatus
                // declaration order.
                String[] serialNames = {"unchanged_today", "incremented", "reset", "need_update"};
                Annotation[][] entryAnnotations = new Annotation[serialNames.length][];
                p9.u_2 descriptor = new p9.u_2("com.welrator.boysskins.StreakStatus", skinStatus.length);
                StreakStatus[] values = skinStatus;
                int index = 0;

                while (true) {
                    if (index < values.length) {
                        // An index past the names array falls back to the constant's own name.
                        String customName = (String) D8.l_2.j0(serialNames, index);
                        String entryName = customName != null ? customName : values[index].name();
                        descriptor.l(entryName);
                        // entryAnnotations holds only null rows, so no annotations are ever
                        // attached.
                        Annotation[] annotations = (Annotation[]) D8.l_2.j0(entryAnnotations, index);
                        if (annotations != null) {
                            for (Annotation annotation : annotations) {
                                List f = descriptor.f[descriptor.d];
                                if (f == null) {
                                    f = new ArrayList(1);
                                    descriptor.f[descriptor.d] = f;
                                }
                                f.add(annotation);
                            }
                        }

                        index++;
                        continue;
                    }

                    // The enum serializer gets the descriptor above, so the custom names are used.
                    p9.v_2 serializer = new p9.v_2("com.welrator.boysskins.StreakStatus", skinStatus);
                    serializer.b = descriptor;
                    return serializer;
                }
            case 2:
                return new Z_2();
            case 3:
                c3.j_2 builder = new c3.j_2(1);
                j3.l_2 initializer = new j3.l_2(18);
                builder.a(R8.v_2.a(n2.b_2.class), initializer);
                return builder.b();
            case 4:
                n9.i_2 structureKind = n9.i_2.h;
                n9.e_2[] typeParameters = new n9.e_2[0];
                if (Z8.g_2.h1("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                } else if (structureKind.equals(n9.i_2.e)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    // Builds a descriptor with no elements and no type parameters.
                    n9.a_2 classBuilder = new n9.a_2("kotlin.Unit");
                    return new n9.f_2("kotlin.Unit", structureKind, classBuilder.b.size(), D8.l_2.m0(typeParameters), classBuilder);
                }
            case 5:
                return q9.y_2.b;
            case 6:
                return q9.r_2.b;
            case 7:
                return q9.o_2.b;
            case 8:
                return q9.v_2.b;
            case 9:
                return q9.f_2.b;
            case 10:
                return C8.z_2.a;
            default:
                return Boolean.TRUE;
        }
    }

    /**
     * The second argument is ignored.
     */
    public StreakDescriptorFactory(int kind, Object unused) {
        this.kind = kind;
    }
}
