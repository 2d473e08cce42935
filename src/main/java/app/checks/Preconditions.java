package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's lateinit check (kotlin.jvm.internal.Intrinsics) under the name the holders use. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
