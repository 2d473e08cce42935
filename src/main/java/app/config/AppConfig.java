package app.config;

/**
 * App-wide configuration flags. ready is read once when a pack's view model is made; nothing in the
 * app sets it, so it stays false.
 */
public final class AppConfig {
    public static boolean ready;

    private AppConfig() {
    }
}
