package app.functions;

/** Kotlin's no-argument function type (kotlin.jvm.functions.Function0), as the app's lambdas implement it. */
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
