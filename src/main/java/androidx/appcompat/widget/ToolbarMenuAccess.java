package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Reaches the package-private menu callbacks of AppCompat's ActionMenuView and Toolbar that their
 * menu listeners (R8-merged into app/bridge/MultiDispatcher) read.
 */
public final class ToolbarMenuAccess {
    private ToolbarMenuAccess() {
    }

    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView menuView) {
        return menuView.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView menuView) {
        return menuView.mMenuBuilderCallback;
    }

    public static Toolbar.OnMenuItemClickListener itemClickListener(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }

    /** The Toolbar whose menu view the listener serves (the listener is the Toolbar's own). */
    public static Toolbar toolbarOf(ActionMenuView.OnMenuItemClickListener listener) {
        return (Toolbar) outerField(listener, "this$0");
    }

    /** The Toolbar's menu providers (its MenuHostHelper's list). */
    public static List menuProviders(Toolbar toolbar) {
        return (List) outerField(toolbar.mMenuHostHelper, "mMenuProviders");
    }

    private static Object outerField(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
