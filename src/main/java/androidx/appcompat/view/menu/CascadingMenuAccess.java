package androidx.appcompat.view.menu;

import android.os.Handler;
import android.view.MenuItem;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Reaches the package-private state of AppCompat's CascadingMenuPopup that its sub-menu hover
 * listener (R8-merged into app/bridge/MultiDispatcher) reads.
 */
public final class CascadingMenuAccess {
    private CascadingMenuAccess() {
    }

    public static Handler subMenuHoverHandler(Object popup) {
        return ((CascadingMenuPopup) popup).mSubMenuHoverHandler;
    }

    public static List showingMenus(Object popup) {
        return ((CascadingMenuPopup) popup).mShowingMenus;
    }

    /** The menu of one showing menu's info (CascadingMenuInfo is a private class). */
    public static MenuBuilder menuOf(Object menuInfo) {
        try {
            Field field = menuInfo.getClass().getDeclaredField("menu");
            field.setAccessible(true);
            return (MenuBuilder) field.get(menuInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The delayed hover step: closes the next menu (if any) at once, then opens the hovered item's
     * sub-menu.
     */
    public static void openSubMenu(Object popup, Object nextInfo, MenuItem item, MenuBuilder menu) {
        CascadingMenuPopup cascading = (CascadingMenuPopup) popup;
        if (nextInfo != null) {
            cascading.mShouldCloseImmediately = true;
            menuOf(nextInfo).close(false);
            cascading.mShouldCloseImmediately = false;
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
