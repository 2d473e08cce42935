package functions;

/**
 * Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under the name a Compose
 * content lambda implements it by.
 */
public interface BiFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
