package app.util.random;

import platformrandom.FallbackRandomProvider;

import versions.AndroidVersion;

public abstract class RandomProviders {
    public static final RandomProvider instance;

    static {
        Integer sdkInt = AndroidVersion.sdkInt;
        // SDK 34 and above, or an unknown SDK (null), use the fallback. Older versions use the
        // per-thread provider.
        instance = (sdkInt == null || sdkInt.intValue() >= 34) ? new FallbackRandomProvider() : new ThreadLocalRandomProvider();
    }

    public RandomProviders() {
    }

    public RandomProviders(int i) {
    }
}
