package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and lateinit checks under the name the app's compiled Kotlin code uses (see
 * checks.Preconditions); fail, like throwUninitialized, reports a lateinit property read before it
 * was set.
 */
public final class Preconditions extends checks.Preconditions {
    private Preconditions() {
    }

    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
