package functions;

/**
 * Kotlin's one-argument function type under the name some of the app's lambdas implement it by;
 * the Kotlin and Compose callers take them as kotlin.jvm.functions.Function1.
 */
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
