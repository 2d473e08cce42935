package app.base;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin parameter checks under the name the menu code calls them by (kotlin.jvm.internal
 * .Intrinsics); only the member called is here.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
