package androidx.appcompat.app;

import android.view.Window;

/**
 * Reaches the package-private state of AppCompat's ToolbarActionBar that its menu-mode callback
 * (R8-merged into app/bridge/MultiDispatcher) reads.
 */
public final class ToolbarActionBarAccess {
    private ToolbarActionBarAccess() {
    }

    public static Window.Callback windowCallback(Object actionBar) {
        return ((ToolbarActionBar) actionBar).mWindowCallback;
    }

    public static boolean isOverflowMenuShowing(Object actionBar) {
        return ((ToolbarActionBar) actionBar).mDecorToolbar.isOverflowMenuShowing();
    }
}
