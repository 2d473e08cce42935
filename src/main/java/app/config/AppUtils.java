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

    /**
     * Demo mode: every skin tap shows the demo dialog instead of the skin. It follows a
     * non-personalised consent answer; it starts off.
     */
    public static boolean isDemoMode = false;

    private AppUtils() {}
}
