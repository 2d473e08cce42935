package functions;

/**
 * Kotlin's no-argument function type under the name some of the app's lambdas implement it by; the
 * Kotlin and Compose callers take them as kotlin.jvm.functions.Function0.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
