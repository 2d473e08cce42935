package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null and lateinit checks (kotlin.jvm.internal.Intrinsics) under the name the view
 * models call them by. The other names the tree calls them by (runtime, intrinsics, app.runtime,
 * app.checks, app.util) extend this class.
 */
public class Preconditions {
    protected Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNull(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
