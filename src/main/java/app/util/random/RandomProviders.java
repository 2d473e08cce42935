/*
 * Picks one shared random source at class load: the platform thread-local random on SDK 34 and
 * above, otherwise ThreadLocalRandomProvider.
 */
package app.util.random;

import android.os.Build;

import kotlin.random.AbstractPlatformRandom;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class RandomProviders {
    public static final AbstractPlatformRandom instance;

    static {
        Integer sdkInt = Build.VERSION.SDK_INT;
        instance = (sdkInt == null || sdkInt.intValue() >= 34) ? new PlatformThreadLocalRandom() : new ThreadLocalRandomProvider();
    }

    public RandomProviders() {
    }

    public RandomProviders(int i) {
    }
}
