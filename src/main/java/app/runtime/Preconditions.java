package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and lateinit checks (kotlin.jvm.internal.Intrinsics) under the name the app's
 * compiled Kotlin code uses. throwUninitialized and fail both report a lateinit property read
 * before it was set.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
