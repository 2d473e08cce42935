package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and lateinit checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled
 * callers use; only the members called are here.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
