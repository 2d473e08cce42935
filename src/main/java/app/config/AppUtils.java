package app.config;

/**
 * Build-wide switches.
 */
public final class AppUtils {
    /**
     * Debug builds make no ad requests: AdManager clears its ad slots instead of loading. Release
     * builds, and this build, leave it false.
     */
    public static boolean isDebug = false;

    private AppUtils() {}
}
