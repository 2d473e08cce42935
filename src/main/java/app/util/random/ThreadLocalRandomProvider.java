package app.util.random;

import intrinsics.Preconditions;

import java.util.Random;

import platform.ThreadLocalHolder;

public final class ThreadLocalRandomProvider extends RandomProvider {

    public final ThreadLocalHolder threadLocalRandom = new ThreadLocalHolder(1);

    @Override
    public final Random random() {
        // Each calling thread receives the Random held for it. A null from the holder fails the
        // check.
        Object obj = this.threadLocalRandom.get();
        Preconditions.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
