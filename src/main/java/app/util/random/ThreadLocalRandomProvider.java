/*
 * Supplies a java.util.Random per thread, each created lazily on that thread's first getImpl call,
 * so threads never share one instance. The random operations inherited from AbstractPlatformRandom
 * draw from it.
 */
package app.util.random;

import intrinsics.Preconditions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;


public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {

    public final ThreadLocal<Random> threadLocalRandom = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public final Random getImpl() {
        Object obj = this.threadLocalRandom.get();
        Preconditions.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
