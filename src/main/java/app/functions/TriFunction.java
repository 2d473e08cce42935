package app.functions;

/** Kotlin's three-argument function type (kotlin.jvm.functions.Function3), as the app's lambdas implement it. */
public interface TriFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
