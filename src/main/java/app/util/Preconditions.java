package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks (kotlin.jvm.internal.Intrinsics) under the name the merged dispatchers
 * call them by; only the members called are here.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** A parameter that must not be null (Intrinsics.checkNotNullParameter). */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
