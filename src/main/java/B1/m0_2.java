package B1;

import android.view.MenuItem;

import androidx.appcompat.view.menu.CascadingMenuAccess;
import androidx.appcompat.view.menu.MenuBuilder;

import app.bridge.MultiDispatcher;

/**
 * The delayed step of a cascading menu's sub-menu hover (kind 16, posted by
 * app/bridge/MultiDispatcher's hover listener): closes the next menu and opens the hovered item's
 * sub-menu.
 */
public final class m0_2 implements Runnable {
    public final MultiDispatcher listener;
    public final Object nextInfo;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;
    public final boolean flag;

    public m0_2(MultiDispatcher listener, Object nextInfo, MenuItem item, MenuBuilder menu, int kind, boolean flag) {
        this.listener = listener;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        CascadingMenuAccess.openSubMenu(listener.target, nextInfo, item, menu);
    }
}
