package functions;

/**
 * Kotlin's three-argument function type (kotlin.jvm.functions.Function3) under the name some
 * Compose content lambdas and the ads' consent check implement it by.
 */
public interface TriFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
