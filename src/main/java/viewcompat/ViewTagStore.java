package viewcompat;

import java.util.WeakHashMap;

/**
 * AndroidX ViewCompat's static view map, which the screens read only so that the class is loaded
 * before they set an insets listener; nothing is ever put in it.
 */
public final class ViewTagStore {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewTagStore() {
    }
}
