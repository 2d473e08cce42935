package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * Calls the package-private wrapping of a menu wrapper, for the copy of
 * MenuItemWrapperICS.OnActionExpandListenerWrapper that the app holds (app.community.SearchMenuListener).
 */
public final class MenuWrappers {
    private MenuWrappers() {
    }

    public static MenuItem wrap(MenuItemWrapperICS wrapper, MenuItem item) {
        return wrapper.getMenuItemWrapper(item);
    }
}
