package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks (kotlin.jvm.internal.Intrinsics) under the name the reminder dialog's
 * files call them by; only the members called are here.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
