package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks under the name the merged dispatchers call them by (see
 * checks.Preconditions).
 */
public final class Preconditions extends checks.Preconditions {
    private Preconditions() {
    }

    /** A parameter that must not be null (Intrinsics.checkNotNullParameter). */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
